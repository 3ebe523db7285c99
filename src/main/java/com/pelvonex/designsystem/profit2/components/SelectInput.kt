/*
 * Draws a tappable field that shows chosen values on one line and collapses those that do not fit
 * into a ", N+" count. It can also show a label, helper text, a leading slot and a trailing arrow
 * or icon, and a skeleton is included. SelectInput passes everything to InputLayout with
 * SelectInputContent as its content. SelectInputContent measures the values against the available
 * width to decide how many to show, and ItemsTextRow prints them with the count. Small mappers
 * turn this component's size and state into their ButtonIcon and InputLayout counterparts and pick
 * the padding.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.layouts.InputLayout
import com.pelvonex.designsystem.profit2.utils.layouts.getContentPadding
import com.pelvonex.designsystem.profit2.utils.layouts.getTextFieldPadding
import com.pelvonex.designsystem.profit2.utils.layouts.getTextColor
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.pelvonex.designsystem.profit2.foundation.icon

interface SelectInput {
    enum class Size {
        MEDIUM_500,
        MEDIUM_600,
    }

    enum class State {
        ENABLED,
        DISABLED,
        ERROR,
        READ_ONLY,
    }

    enum class Arrow {
        DOWN,
        RIGHT,
    }
}

/**
 * The field and the arrow button both call the same onClick; values are only displayed, so the
 * caller must pass a new list after handling the click. The placeholder is passed only while
 * values is empty. trailingIcon is ignored whenever arrow is non-null, and the default arrow is
 * DOWN.
 */
@Composable
public fun SelectInput(
    values: ImmutableList<String>,
    size: SelectInput.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    labelText: DecoratableString? = null,
    placeholderText: String? = null,
    helperText: HelperText.Args? = null,
    state: SelectInput.State = SelectInput.State.ENABLED,
    arrow: SelectInput.Arrow? = SelectInput.Arrow.DOWN,
    slotStart: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The padding is chosen with hasEndSlot true when either an arrow or a trailing icon is set,
    // which is exactly when the trailing lambda is non-null.
    InputLayout(
        testTag = "SelectInput",
        state = state.toInputLayoutState(),
        onClick = onClick,
        label = labelText,
        helperText = helperText,
        leading = slotStart?.let {
            {
                // The leading slot gets a dimen8Dp3 gap before the content and a minimum height of
                // dimen24Dp2, with its content centred at the start.
                Box(
                    modifier = Modifier
                        .padding(end = Theme.dimens.dimen8Dp3)
                        .defaultMinSize(minHeight = Theme.dimens.dimen24Dp2),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    slotStart()
                }
            }
        },
        content = { _ -> SelectInputContent(values, state, Modifier.fillMaxWidth()) },
        placeholder = placeholderText.takeIf { values.isEmpty() },
        trailing = arrow?.let {
            {
                Box(
                    modifier = Modifier.padding(start = Theme.dimens.dimen8Dp3),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // The arrow button's size is derived from the field size through
                    // toButtonIconSize.
                    ButtonIcon(
                        icon = arrow.toArrowIcon(),
                        style = ButtonIcon.Style.GHOST_NEUTRAL,
                        size = size.toButtonIconSize(),
                        onClick = onClick,
                        state = state.toButtonIconState(),
                    )
                }
            }
        } ?: trailingIcon?.let {
            // Without an arrow, a trailing icon such as DateInput's calendar takes the end slot.
            {
                Box(
                    modifier = Modifier.padding(start = Theme.dimens.dimen8Dp3),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    trailingIcon()
                }
            }
        },
        contentPaddingValues = inputPadding(
            size = size,
            hasStartSlot = slotStart != null,
            hasEndSlot = arrow != null || trailingIcon != null,
        ),
        modifier = modifier,
    )
}

@Composable
private fun SelectInputContent(
    values: ImmutableList<String>,
    state: SelectInput.State,
    modifier: Modifier,
) {
    // BoxWithConstraints gives the maximum width in pixels, which is compared with text widths the
    // TextMeasurer also returns in pixels. spacingPx converts dimen40Dp to pixels for the same
    // comparison.
    BoxWithConstraints(modifier = modifier) {
        val textStyle: TextStyle = Theme.typography.bodyLarge
        val textMeasurer = rememberTextMeasurer()
        val spacingPx = with(LocalDensity.current) { Theme.dimens.dimen40Dp.toPx() }
        // The visible count below is recomputed only when values or this width change.
        val availableWidth = constraints.maxWidth
        // Counts how many values fit in the row, leaving room for the ", N+" suffix of the hidden ones
        val visibleCount by remember(values, availableWidth) {
            // Example at availableWidth 300 px with three values that each measure 120 px with
            // their comma, and with ", 2+" and ", 1+" measuring 40 and 35 px. Value 1: 120 <= 260
            // gives count 1. Value 2: 240 <= 265 gives count 2. Value 3 reserves no suffix and 360
            // > 300, so it is kept only if 240 + spacingPx <= 300. Otherwise the scan stops at 2
            // and ", 1+" is shown.
            val totalCount = values.size
            var usedWidth = 0
            var result = totalCount
            for (i in values.indices) {
                val previousWidth = usedWidth
                // Each value is measured with ", " appended, the same separator ItemsTextRow puts
                // between values.
                val measuredWidth = textMeasurer.measure(
                    values[i].withTrailingComma(),
                    style = textStyle,
                ).size.width
                // remainingCount is how many values would be hidden if the scan stopped after this
                // one, so the reserved suffix width shrinks as the scan moves on and is zero for
                // the last value.
                val remainingCount = totalCount - i - 1
                val moreWidth = if (remainingCount > 0) {
                    textMeasurer.measure(
                        remainingCount.toMoreCountText(),
                        style = textStyle,
                    ).size.width
                } else {
                    0
                }
                usedWidth = previousWidth + measuredWidth
                // A value that does not fit whole is still shown (ellipsized) if a minimal width of it fits
                if (usedWidth <= availableWidth - moreWidth || previousWidth + spacingPx <= availableWidth - moreWidth) {
                    result = i + 1
                } else {
                    break
                }
            }
            // An empty list skips the loop and yields 0, so the row shows an empty string with no
            // count, while SelectInput passes the placeholder for that case.
            mutableIntStateOf(result)
        }
        ItemsTextRow(
            style = textStyle,
            color = state.toInputLayoutState().getTextColor(),
            items = values,
            count = visibleCount,
        )
    }
}

@Preview
@Composable
fun SelectInputPreview() {
    // Preview values come from a comma-separated text input: "a,b" gives two values, a null input
    // gives an empty list, and an empty string gives one empty value.
    val values = rememberText(null)
    val labelText = rememberText("<d>Label</d>")
    val placeholderText = rememberText("Placeholder")
    val helperText = rememberText("Helper <u>text</u>")
    val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val size = rememberVariants(*SelectInput.Size.entries.toTypedArray())
    val state = rememberVariants(*SelectInput.State.entries.toTypedArray())
    val arrow = rememberVariants(*SelectInput.Arrow.entries.toTypedArray())
    val slotStart = rememberSlot()
    PreviewBox(
        content = {
            SelectInput(
                values = values.value?.split(",")?.toImmutableList() ?: persistentListOf(),
                size = size.value,
                state = state.value,
                arrow = arrow.value,
                labelText = labelText.value?.run {
                    decoratableString(
                        onClick = { showToast("Clicked label tag!") },
                    )
                },
                placeholderText = placeholderText.value,
                helperText = helperText.value?.run {
                    HelperText.Args(
                        text = decoratableString(
                            onClick = { showToast("Clicked helper text tag!") },
                        ),
                        state = helperTextState.value,
                    )
                },
                slotStart = slotStart.contentFor(),
                onClick = { showToast("Clicked!") },
                modifier = it,
            )
        },
        variants = {
            showTextInput("Values (coma separated)", values)
            showTextInput("Label", labelText)
            showTextInput("Placeholder", placeholderText)
            showTextInput("Helper text", helperText)
            showVariants("Helper text state", helperTextState)
            showVariants("Size", size)
            showVariants("State", state)
            showVariants("Arrow", arrow)
            showVariants("Slot Start", slotStart)
        },
    )
}

/**
 * The skeleton is a dimen20Dp wide text bar above a full-width rectangle placeholder.
 */
@Composable
public fun SelectInputSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.testTag("SelectInputSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        skeletonText(
            textStyle = Theme.typography.bodySmall,
            modifier = Modifier.width(Theme.dimens.dimen20Dp),
        )
        skeletonStyled(
            style = Theme.dimens.dimen20Dp.rectangleSkeleton,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

private fun SelectInput.Size.toButtonIconSize(): ButtonIcon.Size = when (this) {
    SelectInput.Size.MEDIUM_600 -> ButtonIcon.Size.MEDIUM_500
    SelectInput.Size.MEDIUM_500 -> ButtonIcon.Size.SMALL_400
}

/**
 * ERROR keeps the arrow button enabled, while DISABLED and READ_ONLY both disable it.
 */
private fun SelectInput.State.toButtonIconState(): ButtonIcon.State = when (this) {
    SelectInput.State.ENABLED, SelectInput.State.ERROR -> ButtonIcon.State.ENABLED
    SelectInput.State.DISABLED, SelectInput.State.READ_ONLY -> ButtonIcon.State.DISABLED
}

private fun SelectInput.Arrow.toArrowIcon(): ProfitIcon = when (this) {
    SelectInput.Arrow.DOWN -> Icons.Expand.icon
    SelectInput.Arrow.RIGHT -> Icons.RightChevron.icon
}

private fun SelectInput.State.toInputLayoutState(): InputLayout.State = when (this) {
    SelectInput.State.ENABLED -> InputLayout.State.ENABLED
    SelectInput.State.DISABLED -> InputLayout.State.DISABLED
    SelectInput.State.ERROR -> InputLayout.State.ERROR
    SelectInput.State.READ_ONLY -> InputLayout.State.READ_ONLY
}

/**
 * MEDIUM_500 uses getContentPadding and MEDIUM_600 uses getTextFieldPadding, each told which side
 * slots are present.
 */
private fun inputPadding(
    size: SelectInput.Size,
    hasStartSlot: Boolean,
    hasEndSlot: Boolean,
): PaddingValues = when (size) {
    SelectInput.Size.MEDIUM_500 -> getContentPadding(hasStartSlot, hasEndSlot)
    SelectInput.Size.MEDIUM_600 -> getTextFieldPadding(hasStartSlot, hasEndSlot)
}

@Composable
private fun ItemsTextRow(
    style: TextStyle,
    color: Color,
    items: ImmutableList<String>,
    count: Int,
) {
    // The value text has weight with fill = false. It is measured after the unweighted count text,
    // so it shrinks and ellipsizes to leave the count its full width.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = items.take(count).joinToString(", "),
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag("SelectInputTextRow"),
            color = color,
            style = style,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The count text appears only when some values are hidden; 5 values with count 3 shows ",
        // 2+".
        if (count != items.size) {
            Text(
                text = (items.size - count).toMoreCountText(),
                modifier = Modifier.testTag("SelectInputTextCount"),
                color = color,
                style = style,
                maxLines = 1,
            )
        }
    }
}

/**
 * Formats the hidden count, so 2 becomes ", 2+".
 */
private fun Int.toMoreCountText(): String = ", $this+"

private fun String.withTrailingComma(): String = "$this, "
