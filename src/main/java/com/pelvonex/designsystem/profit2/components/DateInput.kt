/*
 * Provides a date field built as a SelectInput that shows a calendar icon where the dropdown arrow
 * would be, plus a two-field variant for a pair of dates. The DateInput enums are translated into
 * SelectInput's own enums by the private mappers at the end, and the icon tint follows the field
 * state. The two-field overload hands two single-field DateInputs to InputsLayout, which places
 * them side by side or stacked. It then draws one shared helper text below them, whose state falls
 * back to one derived from both fields. A skeleton placeholder and an interactive preview driven
 * by DateInputType complete the file.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

/**
 * Holds the size, layout and state enums that the DateInput composables take.
 */
sealed interface DateInput {
    /**
     * Each constant maps one-to-one onto the SelectInput.Size of the same name in
     * toSelectInputSize.
     */
    enum class Size {
        MEDIUM_500,
        MEDIUM_600,
    }

    /**
     * Only the two-field overload reads this: HORIZONTAL puts both fields in one row at equal
     * width, VERTICAL stacks them in a column.
     */
    enum class Type {
        HORIZONTAL,
        VERTICAL,
    }

    /**
     * Mapped one-to-one onto SelectInput.State. DISABLED also switches the calendar icon to the
     * disabled tint, and the two-field overload reads ERROR and DISABLED to derive the shared
     * helper text state.
     */
    enum class State {
        ENABLED,
        DISABLED,
        READ_ONLY,
        ERROR,
    }
}

/**
 * Single date field. The values list is passed through unchanged, so any date formatting is done
 * by the caller, and the "DateInput" test tag is appended after the caller's modifier.
 */
@Composable
fun DateInput(
    values: ImmutableList<String>,
    size: DateInput.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: DecoratableString? = null,
    placeholder: String? = null,
    helperText: HelperText.Args? = null,
    state: DateInput.State = DateInput.State.ENABLED,
) {
    // Forwards everything to SelectInput, converting size and state through the mappers below. The
    // null arrow leaves the end slot to the calendar icon.
    SelectInput(
        values = values,
        size = size.toSelectInputSize(),
        onClick = onClick,
        modifier = modifier.testTag("DateInput"),
        labelText = label,
        placeholderText = placeholder,
        helperText = helperText,
        state = state.toSelectInputState(),
        arrow = null,
        trailingIcon = {
            Icon(
                icon = Icons.Calendar.icon,
                size = Icon.Size.SMALL_300,
                color = getIconColor(state = state),
            )
        },
    )
}

/**
 * Two date fields sharing one size and one helper text. Each field is a single-field DateInput
 * built without its own helper text, so at most one helper line appears, and it sits under both
 * fields.
 */
@Composable
fun DateInput(
    firstValues: ImmutableList<String>,
    firstOnClick: () -> Unit,
    secondValues: ImmutableList<String>,
    secondOnClick: () -> Unit,
    size: DateInput.Size,
    type: DateInput.Type,
    modifier: Modifier = Modifier,
    firstLabel: DecoratableString? = null,
    firstPlaceholder: String? = null,
    firstState: DateInput.State = DateInput.State.ENABLED,
    secondLabel: DecoratableString? = null,
    secondPlaceholder: String? = null,
    secondState: DateInput.State = DateInput.State.ENABLED,
    helperText: HelperText.Args? = null,
) {
    // The outer column separates the field group from the helper text by dimen8Dp3 and carries the
    // "DateInput" tag for the pair as a whole.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag("DateInput"),
    ) {
        // The slot lambdas take the modifier that InputsLayout chooses, which is how the row
        // layout's weight reaches each field. Each field adds its own first or second tag before
        // the single-field overload appends "DateInput".
        InputsLayout(
            type = type,
            first = { mod ->
                DateInput(
                    values = firstValues,
                    size = size,
                    onClick = firstOnClick,
                    label = firstLabel,
                    placeholder = firstPlaceholder,
                    state = firstState,
                    modifier = mod
                        .testTag("DateInputFirst"),
                )
            },
            second = { mod ->
                DateInput(
                    values = secondValues,
                    size = size,
                    onClick = secondOnClick,
                    label = secondLabel,
                    placeholder = secondPlaceholder,
                    state = secondState,
                    modifier = mod
                        .testTag("DateInputSecond"),
                )
            },
        )

        // Nothing is drawn when helperText is null. An explicit args.state wins; otherwise the
        // state is derived from both fields: error if either is ERROR, enabled unless both are
        // DISABLED. For example, first ERROR and second DISABLED gives error true and enabled
        // true, while READ_ONLY on both gives error false and enabled true.
        helperText?.let { args ->
            HelperText(
                text = args.text,
                state = args.state ?: stateFor(
                    error = firstState == DateInput.State.ERROR || secondState == DateInput.State.ERROR,
                    enabled = !(firstState == DateInput.State.DISABLED && secondState == DateInput.State.DISABLED),
                ),
                badgeIndicator = args.badgeIndicator,
            )
        }
    }
}

/**
 * Interactive preview whose controls feed both overloads. DateInputType picks which overload is
 * called and, for the pair, which layout is used.
 */
@Preview
@Composable
fun DateInputPreview() {
    // Values are typed as one comma-separated text and split into the list a field shows. A null
    // text becomes an empty list, and a text without commas becomes a single value.
    val firstValueState = rememberText("12-06-2024")
    val firstLabelState = rememberText("<d>Label</d>")
    val firstPlaceholderState = rememberText("DD-MM-YYYY")
    // Each field gets its own state selector, so mixed cases such as one ERROR and one DISABLED
    // field can be tried against the helper text derivation.
    val firstStateState = rememberVariants(*DateInput.State.entries.toTypedArray())
    val secondValueState = rememberText("14-06-2024")
    val secondLabelState = rememberText("<d>Label</d>")
    val secondPlaceholderState = rememberText("DD-MM-YYYY")
    val secondStateState = rememberVariants(*DateInput.State.entries.toTypedArray())
    val helperTextText = rememberText("Helper <u>text</u>")
    // null is offered first so the helper text can run without an explicit state and fall back to
    // the state derived from the fields.
    val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())

    val sizeState = rememberVariants(*DateInput.Size.entries.toTypedArray())
    // Uses DateInputType rather than DateInput.Type because it also needs SINGLE, which has no
    // two-field layout.
    val typeState = rememberVariants(*DateInputType.entries.toTypedArray())

    PreviewBox(
        content = { mod ->
            when (typeState.value) {
                // SINGLE uses the one-field overload and ignores every second-field control.
                DateInputType.SINGLE -> {
                    DateInput(
                        values = firstValueState.value?.split(",")?.toImmutableList() ?: persistentListOf(),
                        size = sizeState.value,
                        onClick = { showToast(text = "Clicked!") },
                        label = firstLabelState.value?.decoratableString { showToast("Label Clicked") },
                        placeholder = firstPlaceholderState.value,
                        helperText = helperTextText.value?.let { text ->
                            HelperText.Args(
                                text = text.decoratableString { showToast("Clicked helper text tag!") },
                                state = helperTextState.value,
                            )
                        },
                        state = firstStateState.value,
                        modifier = mod,
                    )
                }
                else -> {
                    // Both RANGE variants use the two-field overload and differ only in the layout
                    // type chosen below.
                    DateInput(
                        firstValues = firstValueState.value?.split(",")?.toImmutableList() ?: persistentListOf(),
                        firstOnClick = { showToast("First input clicked!") },
                        secondValues = secondValueState.value?.split(",")?.toImmutableList() ?: persistentListOf(),
                        secondOnClick = { showToast("Second input clicked!") },
                        size = sizeState.value,
                        type = when (typeState.value) {
                            // RANGE maps to a row; RANGE_VERTICAL falls into else and maps to a
                            // column.
                            DateInputType.RANGE -> DateInput.Type.HORIZONTAL
                            else -> DateInput.Type.VERTICAL
                        },
                        firstLabel = firstLabelState.value?.decoratableString { showToast("First label Clicked") },
                        firstPlaceholder = firstPlaceholderState.value,
                        firstState = firstStateState.value,
                        secondLabel = secondLabelState.value?.decoratableString { showToast("Second label Clicked") },
                        secondPlaceholder = secondPlaceholderState.value,
                        secondState = secondStateState.value,
                        helperText = helperTextText.value?.let { text ->
                            HelperText.Args(
                                text = text.decoratableString { showToast("Clicked helper text tag!") },
                                state = helperTextState.value,
                            )
                        },
                        modifier = mod,
                    )
                }
            }
        },
        variants = {
            showVariants("Type", typeState)
            showVariants("Size", sizeState)
            showTextInput("First values (coma separated)", firstValueState)
            showTextInput("First label", firstLabelState)
            showTextInput("First placeholder", firstPlaceholderState)
            showVariants("First state", firstStateState)
            if (typeState.value != DateInputType.SINGLE) {
                // Second-field controls are hidden for SINGLE because that branch never reads
                // them.
                showTextInput("Second values (coma separated)", secondValueState)
                showTextInput("Second label", secondLabelState)
                showTextInput("Second placeholder", secondPlaceholderState)
                showVariants("Second state", secondStateState)
            }
            showTextInput("Helper text", helperTextText)
            showVariants("Helper text state", helperTextState)
        },
    )
}


/**
 * Loading placeholder shaped like the horizontal pair: two equal columns, each with a text
 * skeleton above a full-width block.
 */
@Composable
fun DateInputSkeleton(
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.testTag("DateInputSkeleton"),
    ) {
        // Two columns each weighted 0.5 split the row evenly after the dimen8Dp3 gap.
        repeat(2) {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = Theme.dimens.dimen8Dp3),
                modifier = Modifier
                    .weight(0.5f),
            ) {
                // The text skeleton uses bodyMedium styling but is limited to a 48dp box by the
                // size modifier.
                skeletonText(
                    textStyle = Theme.typography.bodyMedium,
                    modifier = Modifier
                        .size(Theme.dimens.dimen48Dp),
                )
                // The block's style is built from the 48dp dimension and spans the full column
                // width.
                skeletonStyled(
                    style = Theme.dimens.dimen48Dp.rectangleSkeleton,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Places the two field slots according to type. The slots receive their modifier from here, so the
 * layout rather than the caller decides each field's width.
 */
@Composable
private fun InputsLayout(
    type: DateInput.Type,
    first: @Composable (Modifier) -> Unit,
    second: @Composable (Modifier) -> Unit,
) {
    when (type) {
        DateInput.Type.HORIZONTAL -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = Theme.dimens.dimen8Dp3),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One weight(0.5f) modifier is shared by both slots; equal weights give each field
                // half of the width left after the gap.
                val mod = Modifier.weight(0.5f)
                first(mod)
                second(mod)
            }
        }
        DateInput.Type.VERTICAL -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = Theme.dimens.dimen8Dp3),
                horizontalAlignment = Alignment.Start,
            ) {
                // Stacked fields get a plain Modifier, so no weight or width is imposed and each
                // field keeps whatever width it sizes itself to.
                first(Modifier)
                second(Modifier)
            }
        }
    }
}

/**
 * Tint for the calendar icon: only DISABLED uses the disabled token, while READ_ONLY and ERROR
 * keep the enabled tint.
 */
@Composable
private fun getIconColor(
    state: DateInput.State,
): Color {
    val color = Theme.tokens
    return when (state) {
        DateInput.State.DISABLED -> color.onSurfaceStrong.disabled
        else -> color.onSurfaceStrong.enabled
    }
}

/**
 * An exhaustive when without else, so a new DateInput.Size constant will not compile until it is
 * mapped here.
 */
private fun DateInput.Size.toSelectInputSize(): SelectInput.Size =
    when (this) {
        DateInput.Size.MEDIUM_500 -> SelectInput.Size.MEDIUM_500
        DateInput.Size.MEDIUM_600 -> SelectInput.Size.MEDIUM_600
    }

/**
 * Same rule as the size mapper: every DateInput.State has a SelectInput.State of the same name,
 * and a new constant must be added here to compile.
 */
private fun DateInput.State.toSelectInputState(): SelectInput.State =
    when (this) {
        DateInput.State.ENABLED -> SelectInput.State.ENABLED
        DateInput.State.DISABLED -> SelectInput.State.DISABLED
        DateInput.State.READ_ONLY -> SelectInput.State.READ_ONLY
        DateInput.State.ERROR -> SelectInput.State.ERROR
    }
