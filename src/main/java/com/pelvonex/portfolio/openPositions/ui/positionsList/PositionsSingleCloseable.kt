/*
 * Adds one lazy-list item per aggregated position, drawing each as a PositionRow with a
 * five-column summary table, an optional badge and a close button. The extension must be called
 * inside a LazyColumn (or other LazyListScope) builder, as the preview does. Only items whose
 * details are AggregatedItemDetails.Position draw anything; other items still get a keyed slot but
 * emit nothing. Row taps and close taps both report the position id back through the caller's
 * callbacks.
 */
package com.pelvonex.portfolio.openPositions.ui.positionsList

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.PositionRow
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.toTableDetails
import com.pelvonex.utils.extensions.withPrefix
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Shows the section with closing allowed and no-op callbacks, so the close icon renders enabled.
 */
@Preview(showBackground = true)
@Composable
private fun PositionsSingleCloseablePreview() =
    AppThemePreview {
        // positionsSingleCloseable is a LazyListScope extension, so the preview needs a LazyColumn
        // to host it.
        LazyColumn {
            positionsSingleCloseable(
                isCloseAllowed = true,
                positions = previewPortfolioItemProvider(),
                onRowClick = {},
                onClosePosition = {},
            )
        }
    }

/**
 * isCloseAllowed only switches the close icon between enabled and disabled; the icon is shown in
 * both cases. A null onRowClick leaves rows without a click handler.
 */
fun LazyListScope.positionsSingleCloseable(
    positions: ImmutableList<AggregatedItem>,
    isCloseAllowed: Boolean,
    onRowClick: ((Long) -> Unit)?,
    onClosePosition: (Long) -> Unit,
) {
    // Keys are built from the position id, so Compose keeps each row's state with the same
    // position when the list changes; two positions with the same id would give duplicate keys,
    // which LazyColumn rejects at runtime.
    itemsIndexed(
        positions,
        key = { _, it -> "position-${it.id}" },
    ) { _, position ->
        (position.details as? AggregatedItemDetails.Position)?.let {
            // The badge exists only when badgeStyle is non-null; badgeText is used with that
            // style.
            val badge =
                position.badgeStyle?.let { style ->
                    PositionRow.Badge(
                        text = position.badgeText,
                        style = style,
                    )
                }
            // The five columns are, in order: volume with the open price behind "@" as subtitle,
            // the value column, net profit with its percentage, stop loss and take profit.
            val details =
                persistentListOf(
                    Table.Details(
                        label = lokaliseString(R.string.F20),
                        text = ReturnValue.Default(position.volume),
                        subtitle = withPrefix(it.openPrice, "@"),
                    ),
                    it.value.toTableDetails(),
                    Table.Details(
                        label = lokaliseString(R.string.C20),
                        text = it.netProfit,
                        subtitle = it.netProfitPercent.value,
                    ),
                    Table.Details(
                        label = lokaliseString(R.string.D20),
                        text = ReturnValue.Default(it.stopLoss),
                    ),
                    Table.Details(
                        label = lokaliseString(R.string.E20),
                        text = ReturnValue.Default(it.takeProfit),
                    ),
                )

            // The test tag, for example "PortfolioRow42" for id 42, lets UI tests find a specific
            // row.
            PositionRow(
                tableDetails = details,
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.dimens.horizontalPadding,
                            end = AppTheme.dimens.horizontalPadding,
                            bottom = AppTheme.dimens.bottomPadding,
                        ).testTag("PortfolioRow${position.id}"),
                icon =
                    PositionRow.CloseIcon(
                        state =
                            if (isCloseAllowed) {
                                // Enabled state is used only when the caller allows closing.
                                ButtonIconNew.State.ENABLED
                            } else {
                                // Otherwise the icon stays visible in the disabled state, and the
                                // same onClick lambda is still passed.
                                ButtonIconNew.State.DISABLED
                            },
                        onClick = {
                            onClosePosition(position.id)
                        },
                    ),
                badge = badge,
                // Rows are only clickable when a click handler is provided
                onClick = onRowClick?.let { onClick -> { onClick(position.id) } },
            )
        }
    }
}
