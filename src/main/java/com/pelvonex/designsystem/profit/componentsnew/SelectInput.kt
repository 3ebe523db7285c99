package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text as MaterialText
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
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.BaseInput
import com.pelvonex.designsystem.profit.utils.text.BaseInputScaffold
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.toTextData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

interface SelectInput {
    enum class Arrow {
        DOWN,
        RIGHT
    }

    enum class Size { S, M, L }
    /**
     * No ERROR state here, unlike MoneyInput; READ_ONLY is kept.
     */
    enum class State { ENABLED, DISABLED, READ_ONLY }
}

/**
 * A select input component for selecting from a list of predefined custom values.
 *
 * SelectInput composites a [BaseInput] in selection mode: tapping the field hands control
 * to the caller through [onClick]. The component itself is stateless.
 *
 * @param values The values currently selected, shown comma-separated in the field.
 * @param size The [SelectInput.Size] of the input.
 * @param onClick Lambda to run when the field is clicked, to open the selection UI.
 * @param modifier The modifier to apply to the component.
 * @param label The [TextData] to display as the input's label.
 * @param labelEnabled A flag whether the label is clickable.
 * @param onLabelClick A lambda to run on input's label click. A (Int) contains character position
 * used in the text.
 * @param placeholder The placeholder text displayed when no value is selected.
 * @param helperText The helper text to display below the input.
 * @param helperTextState The [HelperText.State] to apply to the helper text.
 * @param onHelperTextClick A lambda to run when the helper text is clicked. A (Int) contains char
 * position used in the text.
 * @param error A flag indicating whether the input is in an error state.
 * @param state The [SelectInput.State] of the select input.
 * @param arrow The [SelectInput.Arrow] direction, or null to hide the trailing arrow icon.
 * @param slotStart An optional slot composable placed before the selected values.
 * @see BaseInput
 */
@Composable
public fun SelectInput(
    values: ImmutableList<String>,
    size: SelectInput.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helperText: TextData? = null,
    helperTextState: HelperText.State? = null,
    onHelperTextClick: ((Int) -> Unit)? = null,
    error: Boolean = false,
    state: SelectInput.State = SelectInput.State.ENABLED,
    arrow: SelectInput.Arrow? = SelectInput.Arrow.DOWN,
    slotStart: (@Composable BoxScope.() -> Unit)? = null
) {
    // A null helperText gives no helper line, and helperTextState and onHelperTextClick are then
    // ignored.
    val helpers =
        if (helperText != null) {
            persistentListOf(
                HelperText.Data(
                    text = helperText,
                    state = helperTextState,
                    onTagClick = onHelperTextClick
                )
            )
        } else {
            persistentListOf()
        }

    // Delegates to the list variant so both overloads render the same way.
    SelectInput(
        values = values,
        size = size,
        onClick = onClick,
        modifier = modifier,
        label = label,
        labelEnabled = labelEnabled,
        onLabelClick = onLabelClick,
        placeholder = placeholder,
        helperTexts = helpers,
        error = error,
        state = state,
        arrow = arrow,
        slotStart = slotStart
    )
}

/**
 * A select input component for selecting from a list of predefined custom values.
 *
 * Variant that renders any number of helper text lines below the field via a list of [HelperText.Data].
 *
 * @param values The values currently selected, shown comma-separated in the field.
 * @param size The [SelectInput.Size] of the input.
 * @param onClick Lambda to run when the field is clicked, to open the selection UI.
 * @param modifier The modifier to apply to the component.
 * @param label The [TextData] to display as the input's label.
 * @param labelEnabled A flag whether the label is clickable.
 * @param onLabelClick A lambda to run on input's label click. A (Int) contains character position
 * used in the text.
 * @param placeholder The placeholder text displayed when no value is selected.
 * @param helperTexts A list of [HelperText.Data] to display below the input.
 * @param error A flag indicating whether the input is in an error state.
 * @param state The [SelectInput.State] of the select input.
 * @param arrow The [SelectInput.Arrow] direction, or null to hide the trailing arrow icon.
 * @param slotStart An optional slot composable placed before the selected values.
 * @see BaseInput
 */
@Composable
public fun SelectInput(
    values: ImmutableList<String>,
    size: SelectInput.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helperTexts: ImmutableList<HelperText.Data> = persistentListOf(),
    error: Boolean = false,
    state: SelectInput.State = SelectInput.State.ENABLED,
    arrow: SelectInput.Arrow? = SelectInput.Arrow.DOWN,
    slotStart: (@Composable BoxScope.() -> Unit)? = null
) {
    // Only ENABLED passes both checks.
    val isInteractive = state.isEnabled() && !state.isReadOnly()

    BaseInputScaffold(
        size = size.toBaseInputSize(),
        testTag = "SelectInput",
        label = label,
        labelActive = labelEnabled,
        onLabelTagClick = onLabelClick,
        slotStart = slotStart,
        content = {
            BoxWithConstraints {
                val textStyle = AppTheme.typography.inputText
                val textMeasurer = rememberTextMeasurer()
                val density = LocalDensity.current
                // Converted to px so it compares in the same unit as maxWidth and the measured
                // text widths.
                val minVisibleWidth = with(density) { AppTheme.dimens.minTruncatedTextWidth.toPx() }
                val maxWidth = constraints.maxWidth
                // Recomputed only when values or maxWidth change; the result is how many leading
                // values are shown in full or partly before the ", N+" count. Example with
                // maxWidth 300, every value measuring 120 with its separator, the suffix 30 and
                // minVisibleWidth 40: values 1 and 2 fit within 270, value 3 overruns 300 but 240
                // + 40 still fits, so all three are shown and the last is ellipsized. With
                // minVisibleWidth 80 the loop stops and the row shows two values plus ", 1+".
                val visibleCount by remember(values, maxWidth) {
                    // Stays values.size if the very first value breaks the loop, so every value
                    // then goes into the single ellipsized text and no count is shown. An empty
                    // list skips the loop and gives 0.
                    var visible = values.size
                    var used = 0
                    for (index in 0 until values.size) {
                        // Width taken by the values before this one; the stop check uses it to see
                        // whether a truncated piece of this value could still fit.
                        val previousUsed = used
                        // Measured with the trailing ", " because that is how values are joined in
                        // the row. The last value's measure therefore includes one separator the
                        // row does not draw.
                        val width = textMeasurer.measure(
                            values[index].withSeparator(),
                            textStyle
                        ).size.width
                        // Values after this one; space for the count suffix is reserved only while
                        // some remain.
                        val remaining = values.size - (index + 1)
                        val overflowWidth = if (remaining > 0) {
                            // Same text as the suffix the row renders, so the reserved width
                            // matches what is drawn.
                            textMeasurer.measure(remaining.toMoreItemsText(), textStyle)
                                .size.width
                        } else {
                            0
                        }
                        used = previousUsed + width
                        // Reserving the suffix width keeps the ", N+" text from being pushed out
                        // of the row.
                        val available = maxWidth - overflowWidth
                        // Stop once the value neither fits nor leaves room for a truncated part
                        if (used > available &&
                            previousUsed + minVisibleWidth > available
                        ) {
                            break
                        }
                        // Reached only when this value fits whole or leaves at least
                        // minVisibleWidth for its ellipsized part.
                        visible = index + 1
                    }
                    mutableIntStateOf(visible)
                }

                ItemsTextRow(
                    textStyle = textStyle,
                    color = getTextColor(state),
                    values = values,
                    visibleCount = visibleCount
                )
            }
        },
        isEmpty = values.isEmpty(),
        isError = error,
        helperTexts = helperTexts,
        isEnabled = state.isEnabled(),
        isReadOnly = state.isReadOnly(),
        placeholder = placeholder,
        onContainerClick = if (isInteractive) {
            // Set only in ENABLED, so tapping a disabled or read-only field does nothing.
            onClick
        } else {
            null
        },
        slotEndSpacing = AppTheme.dimens.contentSpacing,
        slotEnd = if (arrow != null) {
            {
                // Passed no click handler, so a tap on the arrow counts as a tap on the field.
                ButtonIconNew(
                    icon = arrow.toArrowIcon(),
                    style = ButtonIconNew.Style.GHOST_NEUTRAL,
                    size = getButtonIconSize(size),
                    onClick = null,
                    state = state.toButtonIconState()
                )
            }
        } else {
            null
        },
        modifier = modifier
    )
}

/**
 * Row with the first [visibleCount] values joined by commas and, when some values are hidden,
 * the number of the remaining ones.
 */
@Composable
private fun ItemsTextRow(
    textStyle: TextStyle,
    color: Color,
    values: ImmutableList<String>,
    visibleCount: Int
) {
    Row {
        MaterialText(
            text = values.take(visibleCount).joinToString(separator = ", "),
            modifier = Modifier.weight(1f, false),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
        val count = values.size
        // The count appears only when some values are hidden.
        if (visibleCount != count) {
            MaterialText(
                text = (count - visibleCount).toMoreItemsText(),
                color = color,
                maxLines = 1,
                style = textStyle
            )
        }
    }
}

/**
 * For 3 hidden values this gives ", 3+". The leading comma is there because it follows the last
 * shown value.
 */
private fun Int.toMoreItemsText(): String = ", $this+"

private fun String.withSeparator(): String = this + ", "

/**
 * Maps [SelectInput.Size] to [BaseInput.Size].
 *
 * @return Mapped size used internally by [BaseInput].
 */
@Suppress("KDocUnresolvedReference")
private fun SelectInput.Size.toBaseInputSize(): BaseInput.Size = when (this) {
    SelectInput.Size.S -> BaseInput.Size.S
    SelectInput.Size.M -> BaseInput.Size.M
    SelectInput.Size.L -> BaseInput.Size.L
}

/**
 * Maps [SelectInput.Size] to [ButtonIconNew.Size] for arrow icon button.
 *
 * @return [ButtonIconNew.Size] by [SelectInput.Size].
 */
@Suppress("KDocUnresolvedReference")
@Composable
private fun getButtonIconSize(size: SelectInput.Size): ButtonIconNew.Size {
    AppTheme.dimens

    return when (size) {
        SelectInput.Size.S,
        SelectInput.Size.M -> ButtonIconNew.Size.S

        SelectInput.Size.L -> ButtonIconNew.Size.M
    }
}

/**
 * Maps [SelectInput.State] to [ButtonIconNew.State] for arrow icon button.
 *
 * @return [ButtonIconNew.State] by [SelectInput.State].
 */
@Suppress("KDocUnresolvedReference")
private fun SelectInput.State.toButtonIconState(): ButtonIconNew.State = when (this) {
    SelectInput.State.ENABLED -> ButtonIconNew.State.ENABLED
    // Read-only draws the arrow as disabled, even though its text keeps the primary color.
    SelectInput.State.DISABLED, SelectInput.State.READ_ONLY -> ButtonIconNew.State.DISABLED
}

/**
 * Converts [SelectInput.Arrow] value to [ProfitIcon].
 *
 * @return Dropdown icon based on the direction value.
 * @see SelectInput.Arrow
 */
private fun SelectInput.Arrow.toArrowIcon(): ProfitIcon = when (this) {
    SelectInput.Arrow.DOWN -> ProfitIcons.Expand.icon
    SelectInput.Arrow.RIGHT -> ProfitIcons.RightChevron.icon
}

/**
 * Resolves the input text color from [AppTheme] tokens for the given [state].
 *
 * @param state [SelectInput.State] to determine the color for.
 * @return Input text color for the given state.
 */
@Suppress("KDocUnresolvedReference")
@Composable
private fun getTextColor(state: SelectInput.State): Color {
    val text = AppTheme.tokensNew.text
    return when (state) {
        // Read-only keeps the normal text color; only DISABLED is dimmed.
        SelectInput.State.ENABLED,
        SelectInput.State.READ_ONLY -> text.primary

        SelectInput.State.DISABLED -> text.disabled
    }
}

private fun SelectInput.State.isEnabled(): Boolean = this == SelectInput.State.ENABLED

private fun SelectInput.State.isReadOnly(): Boolean = this == SelectInput.State.READ_ONLY

@Composable
fun SelectInputPreview() {
    val values = rememberText("Selected item 1, Selected item 2, Selected item 3")
    val label = rememberText("<d>Label</d>")
    val enabled = rememberVariants(null, true, false)
    val placeholder = rememberText("Placeholder")
    val helperText = rememberText("Helper <u>text</u>")
    // Starts with null so the preview can leave the helper state unset.
    val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val size = rememberVariants(*SelectInput.Size.entries.toTypedArray())
    val state = rememberVariants(*SelectInput.State.entries.toTypedArray())
    val arrow = rememberVariants(*SelectInput.Arrow.entries.toTypedArray())
    val error = rememberVariants(false, true)
    val slotStart = rememberSlot()

    PreviewBox(
        content = { helper, modifier ->
            SelectInput(
                values = values.value?.split(",")?.toImmutableList()
                    ?: persistentListOf(),
                size = size.value,
                onClick = {
                    helper.showToast(text = "Clicked!")
                },
                modifier = modifier,
                label = label.value?.let { TextData.Tagged(it) },
                labelEnabled = enabled.value,
                onLabelClick = {
                    helper.showToast(text = "Label Clicked: $it")
                },
                placeholder = placeholder.value,
                helperText = helperText.value?.toTextData(),
                helperTextState = helperTextState.value,
                onHelperTextClick = {
                    helper.showToast(text = "Helper text clicked: $it")
                },
                error = error.value,
                state = state.value,
                arrow = arrow.value,
                slotStart = with(helper) { slotStart.slotScoped() }
            )
        },
        variants = {
            it.Input(label = "Values (coma separated)", textInput = values)
            it.Input(label = "Label", textInput = label)
            it.Variant(label = "Label enabled", variants = enabled)
            it.Input(label = "Placeholder", textInput = placeholder)
            it.Input(label = "Helper text", textInput = helperText)
            it.Variant(label = "Helper text state", variants = helperTextState)
            it.Variant(label = "Size", variants = size)
            it.Variant(label = "State", variants = state)
            it.Variant(label = "Error", variants = error)
            it.Variant(label = "Arrow", variants = arrow)
            it.Variant(label = "Slot Start", variants = slotStart)
        },
        skeleton = { SelectInputSkeleton(it) }
    )
}

/**
 * Skeleton placeholder matching [SelectInput] layout.
 *
 * Renders a small headline bar followed by a full-width input field placeholder.
 *
 * @param modifier [Modifier] to be applied to the skeleton composable.
 */
@Suppress("KDocUnresolvedReference")
@Composable
public fun SelectInputSkeleton(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.labelSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag("SelectInputSkeleton")
    ) {
        // Headline (label text)
        Skeleton(
            textStyle = AppTheme.typography.label,
            modifier = Modifier
                .size(AppTheme.dimens.skeletonSize)
        )
        // Input field placeholder
        Skeleton(
            style = Skeleton.Style.Rectangle(AppTheme.dimens.skeletonSize),
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
