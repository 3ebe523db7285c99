/*
 * Renders a risk score picker: a Material3 range slider over levels 1 to 7, with custom thumbs, a
 * segmented track and a section header with a help icon. The parent passes an inclusive Int range.
 * The composable keeps it as local float state whose end sits one step past the upper level, so
 * even a single selected level spans one track segment. Dragging changes only that local state.
 * The parent receives a converted Range through onValueChange once the drag finishes. Each thumb
 * shows its level, shows a tooltip while pressed and has a border coloured by risk band, and the
 * track colours the selected segments by the same bands.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk

import android.util.Range
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.detectPress
import com.pelvonex.designsystem.profit.components.Icon
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Reports a range to the caller only when a drag ends. Example: Range(2, 5) becomes local state
 * 2f..6f. Releasing the thumbs at that spot rounds back to Range(2, 6 - 1) = Range(2, 5).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RiskScoreSlider(
    selectedRange: Range<Int>,
    onIconClick: () -> Unit,
    onValueChange: (Range<Int>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Creating a local state for the slider range
    val rangeStateValueRange = remember(selectedRange) {
        // The upper bound is raised by one so that the end thumb sits on the far edge of the top
        // level's segment. The state is keyed on selectedRange, so a new range from the parent
        // replaces any local drag state.
        mutableStateOf(selectedRange.lower.toFloat()..(selectedRange.upper + 1).toFloat())
    }

    // Both flags are set to true on press and are only cleared together in onValueChangeFinished,
    // so the tooltip stays up for the whole drag.
    val isStartThumbDraggingState = remember { mutableStateOf(false) }
    val isEndThumbDraggingState = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
    ) {
        // A valueRange of 1f..8f with 6 steps gives eight snap positions, 1 to 8, which bound
        // seven level segments. The end position minus one is the highest selected level, so the
        // caller never receives an upper level above 7.
        RangeSlider(
            value = rangeStateValueRange.value,
            onValueChange = { value ->
                if (value.hasVisibleSteps()) {
                    // An update is ignored when both thumbs would land on the same position, so at
                    // least one level segment always stays selected.
                    rangeStateValueRange.value = value
                }
            },
            modifier = Modifier.padding(top = 26.dp),
            valueRange = 1f..8f,
            startThumb = { _ ->
                Thumb(
                    rangeStateValueRange.value.start,
                    isStartThumbDraggingState.value,
                    false
                ) { isStartThumbDraggingState.value = true }
            },
            endThumb = { _ ->
                Thumb(
                    rangeStateValueRange.value.endInclusive,
                    isEndThumbDraggingState.value,
                    true
                ) { isEndThumbDraggingState.value = true }
            },
            track = { Track(rangeStateValueRange.value.start, rangeStateValueRange.value.endInclusive) },
            onValueChangeFinished = {
                val range = Range(rangeStateValueRange.value.start.roundToInt(), rangeStateValueRange.value.endInclusive.roundToInt() - 1)
                onValueChange(range)
                isStartThumbDraggingState.value = false
                isEndThumbDraggingState.value = false
            },
            steps = 6
        )
        // The header shares the Box with the slider and is drawn in the area that the slider's top
        // padding covers.
        SectionHeader(
            lokaliseString(R.string.risk_score_slider_title),
            option = SectionHeaderOption.Icon {
                Icon(
                    icon = ProfitIcons.QuestionMark.icon,
                    size = IconSize.S,
                    onClick = onIconClick,
                )
            }
        )
    }
}

@Preview
@Composable
private fun RiskScoreSliderPreview() {
    AppThemePreview {
        RiskScoreSlider(selectedRange = Range(1, 8), onIconClick = {}, onValueChange = {})
    }
}

/**
 * The thumb of the slider, aka the circles on the left and right ends
 */
@Composable
private fun Thumb(
    value: Float,
    isDragging: Boolean,
    isEndThumb: Boolean,
    onClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the thumb is not pressed, a spacer takes the tooltip's place, so the circle keeps a
        // gap above it.
        if (isDragging) {
            Tooltip(isEndThumb, value)
        } else {
            Spacer(Modifier.height(AppTheme.dimens.size24))
        }
        ThumbIcon(
            isEndThumb,
            value,
            Modifier.detectPress {
                // onClick runs only when detectPress reports true. Here it only marks the thumb as
                // dragging.
                if (it) {
                    onClick()
                }
            }
        )
        Text(
            text = formatThumbValue(value, isEndThumb),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption,
            color = AppTheme.tokensNew.text.primary,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingSmall))
    }
}

private fun formatThumbValue(value: Float, isEndThumb: Boolean): String {
    // For example, an end thumb at 6f displays "5", the same level that onValueChangeFinished
    // reports as the range's upper bound.
    val adjustedValue = if (isEndThumb) {
        // Slider selects one step higher but the value displayed is with one step less
        value - 1
    } else {
        value
    }
    // The float position is rounded to a whole level, so a value that lands slightly off a step
    // still shows as an integer.
    return adjustedValue.roundToInt().toString()
}

/**
 * The circular thumb icon, bordered with the risk color of its value.
 */
@Composable
private fun ThumbIcon(
    isEndThumb: Boolean,
    value: Float,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .padding(bottom = AppTheme.dimens.xtraSmall)
            .clip(CircleShape)
            .background(AppTheme.tokensNew.background.primary)
            .size(AppTheme.dimens.size24)
            .border(
                width = AppTheme.dimens.strokeWidth,
                color = if (isEndThumb) {
                    // The end thumb's thresholds are one higher than the start thumb's, so an end
                    // value v gets the same colour as level v - 1, which is the level it displays.
                    // For example, 4 gives the warning colour, just like a start value of 3.
                    toEndThumbColor(value.roundToInt())
                } else {
                    toStartThumbColor(value.roundToInt())
                },
                CircleShape
            )
    )
}

/**
 * The value bubble shown above a thumb while it is pressed.
 */
@Composable
private fun Tooltip(
    isEndThumb: Boolean,
    value: Float
) {
    Box(contentAlignment = Alignment.TopCenter) {
        Text(
            modifier = Modifier
                .size(AppTheme.dimens.size40, AppTheme.dimens.size24)
                .background(AppTheme.tokensNew.text.primary, RoundedCornerShape(AppTheme.dimens.small)),
            text = formatThumbValue(value, isEndThumb),
            style = AppTheme.typography.caption,
            color = AppTheme.tokensNew.text.inverse,
            textAlign = TextAlign.Center,
        )
        IconNew(
            modifier = Modifier.padding(top = AppTheme.dimens.size20),
            icon = ProfitIcons.CaretDown.fillIcon,
            size = IconNew.Size.S,
        )
    }
}

/**
 * Bands by level: 1 to 2 are positive, 3 to 5 are warning, and 6 and above are negative.
 */
@Composable
private fun toStartThumbColor(value: Int) = when {
    value <= 2 -> AppTheme.tokens.textPositive
    value > 5 -> AppTheme.tokens.textNegative
    else -> AppTheme.tokens.textWarning
}

/**
 * The thresholds are shifted up by one because the end position is always one more than the level
 * it stands for.
 */
@Composable
private fun toEndThumbColor(value: Int) = when {
    value <= 3 -> AppTheme.tokens.textPositive
    value > 6 -> AppTheme.tokens.textNegative
    else -> AppTheme.tokens.textWarning
}

@Composable
private fun Track(startValue: Float, endValue: Float) {
    Row(
        modifier = Modifier
            .height(AppTheme.dimens.strokeWidth)
            .background(AppTheme.tokensNew.divider.primary),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.one)
    ) {
        // There is one segment per level from 1 to 7, which matches the seven gaps between the
        // slider's eight positions.
        for (index in 1..7) {
            // A segment is selected when start <= index < end. For 2f..6f that covers segments 2
            // to 5. Each one is coloured by the band of its own level, so one selection can show
            // several colours.
            val selected = index < endValue.roundToInt() && startValue.roundToInt() <= index
            // Unselected segments have no background, so the divider colour of the Row shows
            // through, along with the one-unit gaps from spacedBy.
            Box(modifier = Modifier
                .clip(RectangleShape)
                .height(AppTheme.dimens.strokeWidth)
                .weight(1f)
                .conditional(selected) { background(toStartThumbColor(index)) }
            )
        }
    }
}

/**
 * Positions are compared at two-decimal precision, so thumbs that differ only by float noise count
 * as overlapping.
 */
private fun ClosedFloatingPointRange<Float>.hasVisibleSteps(): Boolean =
    (start * 100).roundToInt() != (endInclusive * 100).roundToInt()
