/*
 * Lays out one confirmation table row: a leading cell holding an optional order-type badge, then
 * value cells that split the remaining width equally, with the last one right-aligned. Callers
 * build the row from ConfirmationSectionRow.Value items and a ConfirmationSectionRow.Type.
 * ConfirmationBadge maps that type to a localized badge text and a buy, sell or default style. The
 * leading cell is sized with the total column count (values plus one), matching the count
 * ConfirmationLabelBar passes for its labels.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore

/**
 * Groups Value and Type under the same name as the composable below, so callers write
 * ConfirmationSectionRow.Value and ConfirmationSectionRow.Type.
 */
internal sealed interface ConfirmationSectionRow {

    /**
     * value is a cell's main text. additionalInfo, which defaults to null, is passed to
     * valueTextNewCore as extra text for the same cell, as with value "5.5" and additionalInfo "5
     * %".
     */
    data class Value(
        val value: String,
        val additionalInfo: String? = null
    )

    /**
     * Selects the badge ConfirmationBadge draws. Each entry has its own string resource and maps
     * to the BUY, SELL or DEFAULT style.
     */
    enum class Type {
        OTHER,
        BUY,
        SELL,
        BUY_STOP,
        SELL_STOP,
        BUY_LIMIT,
        SELL_LIMIT
    }
}

/**
 * values must not be empty, because the last cell reads values.last(), which throws on an empty
 * list. A null type leaves the leading cell empty but still sized, so the value columns keep their
 * positions.
 */
@Composable
internal fun ConfirmationSectionRow(
    type: ConfirmationSectionRow.Type?,
    values: ImmutableList<ConfirmationSectionRow.Value>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The +1 counts the badge cell as a column. Two values give firstRowWidth an argument of
        // 3, the same as a three-label ConfirmationLabelBar.
        Row(
            modifier = Modifier
                .firstRowWidth(values.size + 1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (type != null) {
                ConfirmationBadge(type)
            }
        }

        // Every value except the last is drawn here with the default alignment. With a single
        // value this block is skipped, and that value appears only as the right-aligned last cell.
        if (values.size > 1) {
            values.subList(0, values.size - 1).forEach {
                valueTextNewCore(
                    text = it.value,
                    size = ValueTextNew.Size.M,
                    modifier = Modifier.weight(1f),
                    additionalInfo = it.additionalInfo,

                    )
            }
        }

        // The last value is always drawn, right-aligned, even when it is the only one in the list.
        valueTextNewCore(
            text = values.last().value,
            size = ValueTextNew.Size.M,
            modifier = Modifier.weight(1f),
            align = ValueTextNew.Align.RIGHT,
            additionalInfo = values.last().additionalInfo,
        )
    }
}

@Composable
private fun ConfirmationBadge(
    type: ConfirmationSectionRow.Type,
) {
    // BUY, BUY_STOP and BUY_LIMIT use BadgeNew.Style.BUY; SELL, SELL_STOP and SELL_LIMIT use SELL;
    // OTHER uses DEFAULT.
    when (type) {
        ConfirmationSectionRow.Type.BUY_STOP -> BadgeNew(lokaliseString(R.string.Ow), BadgeNew.Style.BUY)
        ConfirmationSectionRow.Type.SELL_STOP -> BadgeNew(lokaliseString(R.string.Sw), BadgeNew.Style.SELL)
        ConfirmationSectionRow.Type.BUY_LIMIT -> BadgeNew(lokaliseString(R.string.Nw), BadgeNew.Style.BUY)
        ConfirmationSectionRow.Type.SELL_LIMIT -> BadgeNew(lokaliseString(R.string.Rw), BadgeNew.Style.SELL)
        ConfirmationSectionRow.Type.SELL -> BadgeNew(lokaliseString(R.string.Qw), BadgeNew.Style.SELL)
        ConfirmationSectionRow.Type.BUY -> BadgeNew(lokaliseString(R.string.Mw), BadgeNew.Style.BUY)
        ConfirmationSectionRow.Type.OTHER -> BadgeNew(lokaliseString(R.string.Pw), BadgeNew.Style.DEFAULT)
        else -> Unit
    }
}

@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        Column {
            // The preview stacks one row per badge type, each with two values, to compare left and
            // right cells with and without additionalInfo.
            ConfirmationSectionRow(
                type = ConfirmationSectionRow.Type.OTHER,
                values = persistentListOf(
                    ConfirmationSectionRow.Value(value = "65.01 USD"),
                    ConfirmationSectionRow.Value(value = "5 % Active"),
                )
            )
            ConfirmationSectionRow(
                type = ConfirmationSectionRow.Type.BUY_LIMIT,
                values = persistentListOf(
                    ConfirmationSectionRow.Value(value = "65.01 USD"),
                    ConfirmationSectionRow.Value(value = "5.5", additionalInfo = "5 %")
                )
            )
            ConfirmationSectionRow(
                type = ConfirmationSectionRow.Type.BUY_STOP,
                values = persistentListOf(
                    ConfirmationSectionRow.Value(value = "65.01 USD"),
                    ConfirmationSectionRow.Value(value = "5.5", additionalInfo = "5%")
                )
            )
            ConfirmationSectionRow(
                type = ConfirmationSectionRow.Type.SELL_LIMIT,
                values = persistentListOf(
                    ConfirmationSectionRow.Value(value = "65.01"),
                    ConfirmationSectionRow.Value(value = "5.5", additionalInfo = "5 %")
                )
            )
            ConfirmationSectionRow(
                type = ConfirmationSectionRow.Type.SELL_STOP,
                values = persistentListOf(
                    ConfirmationSectionRow.Value(value = "65.01 USD"),
                    ConfirmationSectionRow.Value(value = "5.5", additionalInfo = "5 %")
                )
            )
            ConfirmationSectionRow(
                type = ConfirmationSectionRow.Type.BUY,
                values = persistentListOf(
                    ConfirmationSectionRow.Value(value = "65.01 USD"),
                    ConfirmationSectionRow.Value(
                        value = "5.5",
                        additionalInfo = "123 Hello More than text preview"
                    )
                )
            )
            ConfirmationSectionRow(
                type = ConfirmationSectionRow.Type.OTHER,
                values = persistentListOf(
                    ConfirmationSectionRow.Value(
                        value = "65.01 USD toto je text na ktorý nemá byť vidieť 5",
                    ),
                    ConfirmationSectionRow.Value(value = "5.5", additionalInfo = "5 %")
                )
            )
        }
    }
}
