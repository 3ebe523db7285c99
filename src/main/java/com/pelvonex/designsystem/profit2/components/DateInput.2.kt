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
import com.pelvonex.designsystem.profit2.utils.preview.rememberTextInput
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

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
    // unnamed null fills the SelectInput parameter that follows state. Kotlin accepts it only
    // while every earlier argument stays in its declared position.
    SelectInput(
        values = values,
        size = size.toSelectInputSize(),
        onClick = onClick,
        modifier = modifier.testTag("DateInput"),
        label = label,
        placeholder = placeholder,
        helperText = helperText,
        state = state.toSelectInputState(),
        null,
        trailingIcon = {
            TintedIcon(
                icon = Icons.Calendar.icon,
                size = Icon.Size.SMALL_300,
                color = getIconColor(state = state),
            )
        },
    )
}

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
    Column(
        verticalArrangement = Arrangement.spacedBy(space = Theme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag("DateInput"),
    ) {
        // The two inner inputs get no helperText, so the pair shows a single shared helper line
        // below both fields instead of one under each.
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

        // An explicit args.state wins. Otherwise the helper shows an error if either field is
        // ERROR, and shows disabled only when both fields are DISABLED. For example, first
        // DISABLED and second ENABLED gives enabled = true.
        helperText?.let { args ->
            HelperText(
                text = args.text,
                state = args.state ?: stateFor(
                    hasError = firstState == DateInput.State.ERROR || secondState == DateInput.State.ERROR,
                    enabled = !(firstState == DateInput.State.DISABLED && secondState == DateInput.State.DISABLED),
                ),
                badgeIndicator = args.badgeIndicator,
            )
        }
    }
}

@Preview
@Composable
fun DateInputPreview() {
    val firstValueState = rememberTextInput("12-06-2024")
    val firstLabelState = rememberTextInput("<d>Label</d>")
    val firstPlaceholderState = rememberTextInput("DD-MM-YYYY")
    val firstStateState = rememberVariants(*DateInput.State.entries.toTypedArray())
    val secondValueState = rememberTextInput("14-06-2024")
    val secondLabelState = rememberTextInput("<d>Label</d>")
    val secondPlaceholderState = rememberTextInput("DD-MM-YYYY")
    val secondStateState = rememberVariants(*DateInput.State.entries.toTypedArray())
    val helperTextText = rememberTextInput("Helper <u>text</u>")
    // A leading null variant lets the preview exercise the state derived from the field states,
    // not only fixed helper states.
    val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())

    val sizeState = rememberVariants(*DateInput.Size.entries.toTypedArray())
    val typeState = rememberVariants(*DateInputType.entries.toTypedArray())

    PreviewBox(
        content = { mod ->
            when (typeState.value) {
                // SINGLE uses the one-field overload, so the second-field states are ignored for
                // this variant.
                DateInputType.SINGLE -> {
                    DateInput(
                        values = firstValueState.value?.split(",")?.toImmutableList() ?: persistentListOf(),
                        size = sizeState.value,
                        onClick = { showMessage(text = "Clicked!") },
                        label = firstLabelState.value?.toDecoratableString { showMessage("Label Clicked") },
                        placeholder = firstPlaceholderState.value,
                        helperText = helperTextText.value?.let { text ->
                            HelperText.Args(
                                text = text.toDecoratableString { showMessage("Clicked helper text tag!") },
                                state = helperTextState.value,
                            )
                        },
                        state = firstStateState.value,
                        modifier = mod,
                    )
                }
                else -> {
                    DateInput(
                        firstValues = firstValueState.value?.split(",")?.toImmutableList() ?: persistentListOf(),
                        firstOnClick = { showMessage("First input clicked!") },
                        secondValues = secondValueState.value?.split(",")?.toImmutableList() ?: persistentListOf(),
                        secondOnClick = { showMessage("Second input clicked!") },
                        size = sizeState.value,
                        type = when (typeState.value) {
                            // RANGE puts the fields side by side. Every other non-single type
                            // stacks them.
                            DateInputType.RANGE -> DateInput.Type.HORIZONTAL
                            else -> DateInput.Type.VERTICAL
                        },
                        firstLabel = firstLabelState.value?.toDecoratableString { showMessage("First label Clicked") },
                        firstPlaceholder = firstPlaceholderState.value,
                        firstState = firstStateState.value,
                        secondLabel = secondLabelState.value?.toDecoratableString { showMessage("Second label Clicked") },
                        secondPlaceholder = secondPlaceholderState.value,
                        secondState = secondStateState.value,
                        helperText = helperTextText.value?.let { text ->
                            HelperText.Args(
                                text = text.toDecoratableString { showMessage("Clicked helper text tag!") },
                                state = helperTextState.value,
                            )
                        },
                        modifier = mod,
                    )
                }
            }
        },
        controls = {
            VariantsControl("Type", typeState)
            VariantsControl("Size", sizeState)
            TextInputControl("First values (coma separated)", firstValueState)
            TextInputControl("First label", firstLabelState)
            TextInputControl("First placeholder", firstPlaceholderState)
            VariantsControl("First state", firstStateState)
            if (typeState.value != DateInputType.SINGLE) {
                // Second-field controls appear only when two fields are drawn.
                TextInputControl("Second values (coma separated)", secondValueState)
                TextInputControl("Second label", secondLabelState)
                TextInputControl("Second placeholder", secondPlaceholderState)
                VariantsControl("Second state", secondStateState)
            }
            TextInputControl("Helper text", helperTextText)
            VariantsControl("Helper text state", helperTextState)
        },
        {},
    )
}


@Composable
fun DateInputSkeleton(
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = Theme.dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.testTag("DateInputSkeleton"),
    ) {
        // The skeleton always draws two half-width columns side by side, whatever layout type the
        // real input uses.
        repeat(2) {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = Theme.dimens.spacing),
                modifier = Modifier
                    .weight(0.5f),
            ) {
                SkeletonText(
                    style = Theme.typography.body,
                    modifier = Modifier
                        .size(Theme.dimens.height),
                )
                SkeletonBox(
                    shape = rectangle(Theme.dimens.height),
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun InputsLayout(
    type: DateInput.Type,
    first: @Composable (Modifier) -> Unit,
    second: @Composable (Modifier) -> Unit,
) {
    when (type) {
        DateInput.Type.HORIZONTAL -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = Theme.dimens.spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same weight(0.5f) modifier goes to both fields, so each takes half the row
                // width. Modifier.weight is only reachable inside RowScope, which is why it is
                // built here and not by the caller.
                val mod = Modifier.weight(0.5f)
                first(mod)
                second(mod)
            }
        }
        // No weight here, so the two fields stack in the order first, then second.
        DateInput.Type.VERTICAL -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = Theme.dimens.spacing),
                horizontalAlignment = Alignment.Start,
            ) {
                first(Modifier)
                second(Modifier)
            }
        }
    }
}

/**
 * Only DISABLED dims the calendar icon. READ_ONLY and ERROR keep the primary color.
 */
@Composable
private fun getIconColor(
    state: DateInput.State,
): Color {
    val color = Theme.colors.icon
    return when (state) {
        DateInput.State.DISABLED -> color.disabled
        else -> color.primary
    }
}

/**
 * This when is an exhaustive expression over the enum, so a new DateInput.Size entry will not
 * compile until it is mapped here.
 */
private fun DateInput.Size.toSelectInputSize(): SelectInput.Size =
    when (this) {
        DateInput.Size.MEDIUM_500 -> SelectInput.Size.MEDIUM_500
        DateInput.Size.MEDIUM_600 -> SelectInput.Size.MEDIUM_600
    }

/**
 * This is exhaustive like the size mapping, so every DateInput.State needs a SelectInput.State
 * counterpart.
 */
private fun DateInput.State.toSelectInputState(): SelectInput.State =
    when (this) {
        DateInput.State.ENABLED -> SelectInput.State.ENABLED
        DateInput.State.DISABLED -> SelectInput.State.DISABLED
        DateInput.State.READ_ONLY -> SelectInput.State.READ_ONLY
        DateInput.State.ERROR -> SelectInput.State.ERROR
    }
