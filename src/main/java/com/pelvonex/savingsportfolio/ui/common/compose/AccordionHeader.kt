package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.isSmallVariant
import com.pelvonex.designsystem.profit.screenSizeVariant
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.ValueTextSize
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.components.separator
import com.pelvonex.designsystem.profit.components.valueText
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.badge
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AccordionHeader(
    viewState: AccordionHeaderViewState,
    onInstrumentInfoClick: () -> Unit,
    onExpandIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Header row with a clickable leading text and a trailing part chosen by the variant. Only
    // when expanded, the section rows follow, with light separators between them.
    BoxWithConstraints(modifier = modifier) {
        // The parent's width is read here because the inner Row cannot see these constraints, and
        // trailingModifier needs them to cap the trailing width.
        val maxWidthByParent = maxWidth
        // The leading text never gets narrower than this. The same value is taken off the trailing
        // width cap.
        val minLeadingWidth = 80.dp
        val sizeVariant = screenSizeVariant

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(vertical = AppTheme.dimens.spacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading text fills whatever the trailing part leaves, but not below
                // minLeadingWidth. On small screens the end padding is dropped to save space.
                val modifierWeight = Modifier
                    .widthIn(min = minLeadingWidth)
                    .weight(1f)
                    .clickable { onInstrumentInfoClick() }
                    .padding(end = if (sizeVariant.isSmallVariant) 0.dp else AppTheme.dimens.spacingMedium)

                viewState.leading.valueText(
                    modifier = modifierWeight,
                    size = ValueTextSize.M,
                )
                // The trailing width depends on the variant. See trailingModifier.
                Trailing(
                    variant = viewState.trailing,
                    expanded = viewState.isExpanded,
                    onClick = onExpandIconClick,
                    modifier = trailingModifier(
                        viewState.trailing,
                        maxRowWidth = maxWidthByParent.value,
                        minLeadingWidth = minLeadingWidth.value,
                    ),
                )
            }

            // Section rows are composed only while expanded. Collapsing removes them from the tree
            // instead of hiding them.
            if (viewState.isExpanded) {
                for (row in viewState.sectionRows) {
                    val modifierPaddingAll = Modifier.padding(
                        start = AppTheme.dimens.spacingMedium,
                        top = AppTheme.dimens.spacingSmall,
                    )
                    SectionRow(
                        row.leading,
                        modifierPaddingAll,
                        row.center,
                        row.trailing,
                        row.explanationIcon,
                    )
                    // A separator goes between rows, so none is drawn after the last row.
                    if (viewState.sectionRows.indexOf(row) != viewState.sectionRows.lastIndex) {
                        separator(
                            type = SeparatorType.Light,
                            modifier = Modifier.padding(
                                start = AppTheme.dimens.spacingMedium,
                                top = AppTheme.dimens.spacingSmall,
                            ),
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun AccordionHeaderPreview() {
    ThemedContent {
        val viewState = AccordionHeaderViewState(
            leading = ValueTextViewState(
                title = "EUGR",
                value = "Ethereum",
            ),
            trailing = AccordionHeaderTrailingVariant.TextAndBadge(
                valueTextViewState = ValueTextViewState(
                    title = "46.67 PLN",
                    value = "",
                ),
                badgeText = "Closed",
                badgeStyle = BadgeNew.Style.Default,
                badgeEnabled = false,
            ),
            isExpanded = true,
            sectionRows = persistentListOf(
                SectionRowViewState(
                    leading = ValueTextViewState(title = "12:00:00 Opening"),
                    center = ValueTextViewState(title = "1.2199 EUR"),
                    trailing = ValueTextViewState(title = "10.12"),
                    explanationIcon = ProfitIcons.ExclamationPointInCircle.outline,
                ),
                SectionRowViewState(
                    leading = ValueTextViewState(title = "15:33:34 Closing"),
                    center = ValueTextViewState(title = "573.13 EUR"),
                    trailing = ValueTextViewState(
                        title = "600.28",
                        value = "+20%",
                    ),
                    explanationIcon = ProfitIcons.ExclamationPointInCircle.outline,
                ),
            ),
        )

        AccordionHeader(
            viewState = viewState,
            onExpandIconClick = {},
            onInstrumentInfoClick = {},
        )
    }
}

@Composable
private fun ExpandIcon(
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // Animates the expand icon between 0 and 180 degrees, so it flips each time expanded changes.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(),
    )

    ProfitIcons.Expand.border.iconWithColor(
        modifier = Modifier
            .padding(start = AppTheme.dimens.spacingSmall)
            .rotate(rotation),
        size = IconSize.M,
        onClick = onClick,
    )
}

/**
 * Needs RowScope so the value text can take weight inside the trailing Row.
 */
@Composable
private fun RowScope.TextAndBadgeTrailing(
    with: AccordionHeaderTrailingVariant.TextAndBadge,
) {
    with.badgeText.badge(
        style = with.badgeStyle,
        modifier = Modifier.padding(end = AppTheme.dimens.spacingSmall),
        enabled = with.badgeEnabled,
    )
    // After the badge takes its own width, the value text fills the rest, aligned to the start.
    val modifierWeight = Modifier.weight(1f)
    Row(
        modifier = modifierWeight,
        horizontalArrangement = Arrangement.Start,
    ) {
        with.valueTextViewState.valueText(size = ValueTextSize.M)
    }
}

@Composable
private fun RowScope.TwoTextsTrailing(
    with: AccordionHeaderTrailingVariant.TwoTexts,
) {
    with.valueTextViewStateCenter.valueText(
        modifier = Modifier.padding(end = AppTheme.dimens.spacingSmall),
        size = ValueTextSize.M,
    )
    // After the center text takes its own width, the trailing text fills the rest, aligned to the
    // start.
    val modifierWeight = Modifier.weight(1f)
    Row(
        modifier = modifierWeight,
        horizontalArrangement = Arrangement.Start,
    ) {
        with.valueTextViewStateTrailing.valueText(size = ValueTextSize.M)
    }
}

@Composable
private fun TextTrailing(
    with: AccordionHeaderTrailingVariant.Text,
) {
    with.valueTextViewState.valueText(size = ValueTextSize.M)
}

@Composable
private fun Trailing(
    variant: AccordionHeaderTrailingVariant,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(start = AppTheme.dimens.spacingSmall),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (variant) {
            // Default shows only the expand icon.
            AccordionHeaderTrailingVariant.Default -> { /* empty */ }
            is AccordionHeaderTrailingVariant.Text -> TextTrailing(variant)
            is AccordionHeaderTrailingVariant.TextAndBadge -> TextAndBadgeTrailing(variant)
            is AccordionHeaderTrailingVariant.TwoTexts -> TwoTextsTrailing(variant)
        }
        // The expand icon is drawn for every variant, after the variant content.
        ExpandIcon(expanded, onClick)
    }
}

/**
 * TwoTexts and TextAndBadge take weight 1f, the same as the leading text, so the row is split
 * evenly between them. Other variants wrap their content, up to a cap.
 */
private fun RowScope.trailingModifier(
    variant: AccordionHeaderTrailingVariant,
    maxRowWidth: Float,
    minLeadingWidth: Float,
) = when (variant) {
    is AccordionHeaderTrailingVariant.TwoTexts,
    is AccordionHeaderTrailingVariant.TextAndBadge,
    -> Modifier.weight(1f)
    else -> {
        // The cap leaves room for the leading minimum. For example, a 360dp parent gives a cap of
        // 360 - 80 = 280dp. Padding is not subtracted.
        val maxWidth = maxRowWidth - minLeadingWidth
        Modifier.widthIn(max = (maxWidth).dp)
    }
}
