/*
 * Renders a collapsible accordion header. The top row holds a clickable leading value and a
 * trailing part chosen by the AccordionHeaderTrailingVariant, followed by an animated expand icon.
 * While the view state is expanded, section rows with light separators between them appear below
 * that row. The caller owns the expansion state: this code only reads isExpanded and reports taps
 * through the two callbacks. BoxWithConstraints supplies the parent's maximum width, and
 * trailingModifier uses it to limit how wide some trailing variants can grow, so the leading value
 * keeps at least its 80 dp minimum.
 */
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
import com.pelvonex.designsystem.profit.getScreenSizeVariant
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.ValueTextSize
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.components.SectionRowCenter
import com.pelvonex.designsystem.profit.components.SectionRowExplanationIcon
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import kotlinx.collections.immutable.persistentListOf

/**
 * The two callbacks are separate, so tapping the leading value and tapping the expand icon can
 * trigger different actions; this function never changes viewState.isExpanded itself.
 */
@Composable
internal fun AccordionHeader(
    viewState: AccordionHeaderViewState,
    onInstrumentInfoClick: () -> Unit,
    onExpandIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        // Reads the parent's maximum width from the BoxWithConstraints scope; its raw dp number is
        // later passed to trailingModifier to cap the trailing width.
        val maxWidthByParent = maxWidth
        val minLeadingWidth = 80.dp
        // Used below only to drop the leading value's end padding on small screen variants, which
        // leaves more room in a narrow row.
        val sizeVariant = getScreenSizeVariant()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(vertical = AppTheme.dimens.spacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the leading value take the free space, and it never shrinks below
                // minLeadingWidth. Because clickable comes before padding, the end padding is also
                // part of the tap area.
                val modifierWeight = Modifier
                    .widthIn(min = minLeadingWidth)
                    .weight(1f)
                    .clickable { onInstrumentInfoClick() }
                    .padding(end = if (sizeVariant.isSmallVariant()) 0.dp else AppTheme.dimens.spacingMedium)

                ValueText(
                    viewState.leading,
                    modifier = modifierWeight,
                    size = ValueTextSize.M,
                )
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

            // Section rows are only composed while expanded, so collapsing removes them from
            // composition instead of hiding them.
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
                    // indexOf finds the first equal row, so a separator follows every row except
                    // the last. With equal rows such as [A, B, A], the third row maps to index 0,
                    // so a separator is drawn after it as well.
                    if (viewState.sectionRows.indexOf(row) != viewState.sectionRows.lastIndex) {
                        Separator(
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

/**
 * Preview of the TextAndBadge variant in the expanded state, with two sample section rows to show
 * how separators are placed.
 */
@Composable
@Preview(showBackground = true)
private fun AccordionHeaderPreview() {
    ThemedContent {
        val viewState = AccordionHeaderViewState(
            leading = ValueTextViewState(
                label = "EUGR",
                value = ReturnValue.Default("Ethereum"),
            ),
            trailing = AccordionHeaderTrailingVariant.TextAndBadge(
                valueTextViewState = ValueTextViewState(
                    value = ReturnValue.Default("46.67 PLN"),
                ),
                badgeText = "Closed",
                badgeStyle = BadgeNew.Style.DEFAULT,
                badgeEnabled = false,
            ),
            isExpanded = true,
            sectionRows = persistentListOf(
                SectionRowViewState(
                    leading = SectionRowLeading.Text(ReturnValue.Default("12:00:00 Opening")),
                    center = SectionRowCenter.Value(ReturnValue.Default("1.2199 EUR")),
                    trailing = SectionRowTrailing.Text(ValueTextViewState(ReturnValue.Default("10.12"))),
                    explanationIcon = SectionRowExplanationIcon(),
                ),
                SectionRowViewState(
                    leading = SectionRowLeading.Text(ReturnValue.Default("15:33:34 Closing")),
                    center = SectionRowCenter.Value(ReturnValue.Default("573.13 EUR")),
                    trailing = SectionRowTrailing.Text(
                        ValueTextViewState(ReturnValue.Default("600.28"), label = "+20%"),
                    ),
                    explanationIcon = SectionRowExplanationIcon(),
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
    // Animates between 0 and 180 degrees with the default tween, so the icon turns upside down
    // when expanded and turns back when collapsed.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(),
    )

    // Padding is applied before rotate, so only the icon drawing turns while its start spacing
    // stays on the same side.
    ProfitIcons.Expand.icon.iconWithColor(
        modifier = Modifier
            .padding(start = AppTheme.dimens.spacingSmall)
            .rotate(rotation),
        size = IconSize.M,
        onClick = onClick,
    )
}

/**
 * The badge comes first, then the value text fills the remaining weighted width, aligned to the
 * start. The RowScope receiver is required so weight can be used.
 */
@Composable
private fun RowScope.TextAndBadgeTrailing(
    with: AccordionHeaderTrailingVariant.TextAndBadge,
) {
    BadgeNew(
        text = with.badgeText,
        style = with.badgeStyle,
        modifier = Modifier.padding(end = AppTheme.dimens.spacingSmall),
        enabled = with.badgeEnabled,
    )
    val modifierWeight = Modifier.weight(1f)
    Row(
        modifier = modifierWeight,
        horizontalArrangement = Arrangement.Start,
    ) {
        ValueText(with.valueTextViewState, size = ValueTextSize.M)
    }
}

/**
 * Works like the badge variant: the first text keeps its natural width plus end padding, and the
 * second text takes the remaining weighted space.
 */
@Composable
private fun RowScope.TwoTextsTrailing(
    with: AccordionHeaderTrailingVariant.TwoTexts,
) {
    ValueText(
        with.valueTextViewStateCenter,
        modifier = Modifier.padding(end = AppTheme.dimens.spacingSmall),
        size = ValueTextSize.M,
    )
    val modifierWeight = Modifier.weight(1f)
    Row(
        modifier = modifierWeight,
        horizontalArrangement = Arrangement.Start,
    ) {
        ValueText(with.valueTextViewStateTrailing, size = ValueTextSize.M)
    }
}

/**
 * Takes no RowScope receiver and uses no weight, so the text is sized by its content; its maximum
 * width comes from trailingModifier.
 */
@Composable
private fun TextTrailing(
    with: AccordionHeaderTrailingVariant.Text,
) {
    ValueText(with.valueTextViewState, size = ValueTextSize.M)
}

@Composable
private fun Trailing(
    variant: AccordionHeaderTrailingVariant,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The start padding is added after the caller's modifier, so the padding falls inside the
    // weight or width cap set by trailingModifier.
    Row(
        modifier = modifier.padding(start = AppTheme.dimens.spacingSmall),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (variant) {
            // Default shows nothing here, leaving only the expand icon on the trailing side.
            AccordionHeaderTrailingVariant.Default -> { /* empty */ }
            is AccordionHeaderTrailingVariant.Text -> TextTrailing(variant)
            is AccordionHeaderTrailingVariant.TextAndBadge -> TextAndBadgeTrailing(variant)
            is AccordionHeaderTrailingVariant.TwoTexts -> TwoTextsTrailing(variant)
        }
        // Placed after every variant, so the expand icon is always the last element in the header
        // row.
        ExpandIcon(expanded, onClick)
    }
}

/**
 * TwoTexts and TextAndBadge get weight 1f, the same as the leading value, so the two halves split
 * the free row width equally. All other variants keep their natural width but are capped by the
 * remaining width.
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
        // The space left after reserving the leading minimum. For example, a 360 dp parent gives
        // 360 - 80 = 280, so the trailing part is at most 280 dp wide. If the parent width is
        // unbounded, the result stays infinite and no cap applies.
        val maxWidth = maxRowWidth - minLeadingWidth
        Modifier.widthIn(max = (maxWidth).dp)
    }
}
