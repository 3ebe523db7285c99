/*
 * Renders one label/value line, with the value shown either as right-aligned text or as a badge,
 * followed by an optional light separator. The sealed HistoryDetailRow.Type picks the value form.
 * Its tag prefixes both test tags, so each row is addressable as <tag>Label and <tag>Value.
 * compact only reduces the label's top padding.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.portfolio.historyCommon.ui.HistoryDetailRow.Type
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryDetailsTestTag

/**
 * Has no members of its own; it scopes Type so callers write HistoryDetailRow.Type beside the
 * composable of the same name.
 */
sealed interface HistoryDetailRow {
    sealed interface Type {
        /**
         * Each variant supplies a tag whose value becomes the prefix of the row's Label and Value
         * test tags.
         */
        val tag: HistoryDetailsTestTag

        /**
         * Rendered with valueTextNew, right-aligned. subtitle is wrapped in TextData.Simple only
         * when non-null, and singleLine defaults to true.
         */
        data class Text(
            val text: ReturnValue,
            val additionalInfo: String? = null,
            val subtitle: String? = null,
            val bold: Boolean = false,
            val singleLine: Boolean = true,
            override val tag: HistoryDetailsTestTag,
        ) : Type

        /**
         * Rendered as a BadgeNew with the given style instead of as value text.
         */
        data class Badge(
            val text: String,
            val style: BadgeNew.Style,
            override val tag: HistoryDetailsTestTag,
        ) : Type
    }
}

@Composable
fun HistoryDetailRow(
    title: String,
    type: Type,
    modifier: Modifier = Modifier,
    showSeparator: Boolean = true,
    compact: Boolean = false,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Top padding is small when compact and medium otherwise. Bottom padding is always
            // medium, and the end padding keeps a small gap from the value.
            valueTextNewCore(
                text = title,
                size = ValueTextNew.Size.S,
                modifier = Modifier
                    .padding(
                        top = if (compact) AppTheme.dimens.small else AppTheme.dimens.medium,
                        bottom = AppTheme.dimens.medium,
                        end = AppTheme.dimens.small,
                    )
                    .testTag("${type.tag.value}Label"),
            )

            // The when is exhaustive over the sealed Type, so adding a variant requires a new
            // branch here.
            when (type) {
                is Type.Text -> valueTextNew(
                    text = type.text,
                    size = ValueTextNew.Size.S,
                    subtitle = type.subtitle?.let { TextData.Simple(it) },
                    additionalInfo = type.additionalInfo,
                    bold = type.bold,
                    singleLine = type.singleLine,
                    align = ValueTextNew.Align.RIGHT,
                    modifier = Modifier.testTag("${type.tag.value}Value"),
                )

                is Type.Badge -> BadgeNew(
                    text = type.text,
                    style = type.style,
                    modifier = Modifier.testTag("${type.tag.value}Value")
                )
            }
        }

        // The separator sits below the row inside the same Column, so a caller can pass false to
        // avoid a trailing line after the last row.
        if (showSeparator) {
            SeparatorNew(modifier = Modifier.fillMaxWidth(), type = SeparatorNew.Type.LIGHT)
        }
    }
}

@Composable
@PortfolioComponentPreview
private fun HistoryDetailRowPreview() {
    ThemedContent {
        Column {
            // Shows both variants, each using the defaults showSeparator = true and compact =
            // false.
            HistoryDetailRow(
                title = "Average bid price",
                type = Type.Text(text = ReturnValue.Default("8.3847 USD"), tag = HistoryDetailsTestTag.AMOUNT),
            )
            HistoryDetailRow(
                title = "Average bid price",
                type = Type.Badge(text = "Turbo long", style = BadgeNew.Style.DEFAULT, tag = HistoryDetailsTestTag.TYPE),
            )
        }
    }
}
