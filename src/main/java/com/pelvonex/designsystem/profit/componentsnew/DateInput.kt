/*
 * Builds date fields on top of SelectInput, either as one field or as a pair placed side by side
 * or stacked. Each public form has two overloads. The one taking a single helperText wraps it into
 * a one-item HelperText.Data list and forwards everything to the list-taking one, which does the
 * drawing. The single field maps its size and state onto SelectInput's enums and puts a calendar
 * icon in place of the dropdown arrow. The pair reuses the single field twice through
 * InputsLayout, gives neither field its own helpers, and draws the shared helpers once below both.
 * An interactive preview and a matching skeleton follow.
 */
package com.pelvonex.designsystem.profit.componentsnew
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
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.toTextData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

interface DateInput {
  /**
   * Read only by the paired overloads: HORIZONTAL gives the two fields equal shares of one row,
   * and VERTICAL stacks them.
   */
  enum class Type { HORIZONTAL, VERTICAL }

  /**
   * Converted one-to-one into SelectInput.Size by toSelectSize.
   */
  enum class Size { S, M, L }

  /**
   * Converted one-to-one by toSelectState. In the pair form, the shared helper counts as enabled
   * unless both fields are DISABLED.
   */
  enum class State { ENABLED, DISABLED, READ_ONLY }
}

/**
 * Single field with at most one helper text. It only reshapes the helper, then hands off to the
 * list-taking overload.
 */
@Composable
fun DateInput(
    values: ImmutableList<String>,
    size: DateInput.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    onHelperTagClick: ((Int) -> Unit)? = null,
    error: Boolean = false,
    state: DateInput.State = DateInput.State.ENABLED,
) {
    // A null helperText gives an empty list, so no helper is drawn. Otherwise the one entry
    // carries helperState, which may itself be null, along with the tag-click callback.
    val helpers = helperText?.let {
        persistentListOf(HelperText.Data(text = it, state = helperState, onTagClick = onHelperTagClick))
    } ?: persistentListOf()

    // The named helpers argument makes this call resolve to the list-taking single overload rather
    // than back to this one.
    DateInput(
        values = values,
        size = size,
        onClick = onClick,
        modifier = modifier,
        label = label,
        labelEnabled = labelEnabled,
        onLabelClick = onLabelClick,
        placeholder = placeholder,
        helpers = helpers,
        error = error,
        state = state,
    )
}

/**
 * Single field that does the drawing: a SelectInput tagged DateInput, with the helper list handed
 * to it as helperTexts.
 */
@Composable
fun DateInput(
    values: ImmutableList<String>,
    size: DateInput.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helpers: ImmutableList<HelperText.Data> = persistentListOf(),
    error: Boolean = false,
    state: DateInput.State = DateInput.State.ENABLED,
) {
    // A null arrow hides SelectInput's arrow; the calendar icon takes the slot instead.
    SelectInput(
        values = values,
        size = size.toSelectSize(),
        onClick = onClick,
        modifier = modifier.testTag("DateInput"),
        label = label,
        labelEnabled = labelEnabled,
        onLabelClick = onLabelClick,
        placeholder = placeholder,
        helperTexts = helpers,
        error = error,
        state = state.toSelectState(),
        arrow = null,
    ) {
        // Icon slot of SelectInput. Only DISABLED dims the calendar icon; READ_ONLY keeps the
        // enabled colour.
        IconNew(ProfitIcons.Calendar.icon, IconNew.Size.M, color = getIconColor(state))
    }
}

/**
 * Paired field with at most one shared helper text. Parameters without the 2 suffix belong to the
 * first field, and those with it belong to the second.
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
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    error: Boolean = false,
    state: DateInput.State = DateInput.State.ENABLED,
    label2: TextData? = null,
    labelEnabled2: Boolean? = null,
    onLabelClick2: ((Int) -> Unit)? = null,
    placeholder2: String? = null,
    error2: Boolean = false,
    state2: DateInput.State = DateInput.State.ENABLED,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    onHelperTagClick: ((Int) -> Unit)? = null,
) {
    // Same wrapping as in the single form, but this list is shown once, under both fields.
    val helpers = helperText?.let {
        persistentListOf(HelperText.Data(text = it, state = helperState, onTagClick = onHelperTagClick))
    } ?: persistentListOf()

    // The named helpers argument selects the list-taking pair overload.
    DateInput(
        firstValues = firstValues,
        firstOnClick = firstOnClick,
        secondValues = secondValues,
        secondOnClick = secondOnClick,
        size = size,
        type = type,
        modifier = modifier,
        label = label,
        labelEnabled = labelEnabled,
        onLabelClick = onLabelClick,
        placeholder = placeholder,
        error = error,
        state = state,
        label2 = label2,
        labelEnabled2 = labelEnabled2,
        onLabelClick2 = onLabelClick2,
        placeholder2 = placeholder2,
        error2 = error2,
        state2 = state2,
        helpers = helpers,
    )
}

/**
 * Paired field that does the drawing: two single fields placed by InputsLayout, then each shared
 * helper below them, all in one Column spaced by the theme spacing and tagged DateInput.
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
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    error: Boolean = false,
    state: DateInput.State = DateInput.State.ENABLED,
    label2: TextData? = null,
    labelEnabled2: Boolean? = null,
    onLabelClick2: ((Int) -> Unit)? = null,
    placeholder2: String? = null,
    error2: Boolean = false,
    state2: DateInput.State = DateInput.State.ENABLED,
    helpers: ImmutableList<HelperText.Data> = persistentListOf(),
) {
    Column(
        modifier = modifier.testTag("DateInput"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each slot lambda receives the modifier InputsLayout wants for that slot and adds its own
        // tag. The inner single field then also tags itself DateInput. No helpers are passed to
        // the inner fields, so per-field helper rows never appear here.
        InputsLayout(
            type = type,
            first = { singleModifier ->
                DateInput(
                    values = firstValues,
                    size = size,
                    onClick = firstOnClick,
                    modifier = singleModifier.testTag("DateInputFirst"),
                    label = label,
                    labelEnabled = labelEnabled,
                    onLabelClick = onLabelClick,
                    placeholder = placeholder,
                    error = error,
                    state = state,
                )
            },
            second = { singleModifier ->
                DateInput(
                    values = secondValues,
                    size = size,
                    onClick = secondOnClick,
                    modifier = singleModifier.testTag("DateInputSecond"),
                    label = label2,
                    labelEnabled = labelEnabled2,
                    onLabelClick = onLabelClick2,
                    placeholder = placeholder2,
                    error = error2,
                    state = state2,
                )
            },
        )
        // One HelperText is drawn per entry, in list order, and an empty list draws nothing. For
        // example, state DISABLED with state2 READ_ONLY still passes enabled as true, and error
        // false with error2 true passes error as true.
        helpers.forEach { helper ->
            HelperText(
                text = helper.text,
                // Without an explicit state, the helper follows the errors and enabled states of both inputs
                state = helper.state ?: stateOf(error || error2, state != DateInput.State.DISABLED || state2 != DateInput.State.DISABLED),
                onTagClick = helper.onTagClick,
            )
        }
    }
}

/**
 * Interactive preview that drives every parameter of the single and paired forms from editable
 * texts and variant pickers.
 */
@Composable
fun DateInputPreview() {
    // Values are typed as one string and split on commas at render time. For example,
    // "12-06-2024,14-06-2024" becomes two entries. Spaces after a comma are kept, and a null text
    // gives an empty list.
    val firstValues = rememberText("12-06-2024")
    val firstLabel = rememberText("<d>Label</d>")
    // Offering null first lets the preview also exercise the case where labelEnabled is left
    // unset.
    val firstLabelEnabled = rememberVariants(null, true, false)
    val firstPlaceholder = rememberText("DD-MM-YYYY")
    // Spreading entries offers every State value as a choice.
    val firstState = rememberVariants(*DateInput.State.entries.toTypedArray())
    val firstError = rememberVariants(false, true)

    val secondValues = rememberText("14-06-2024")
    val secondLabel = rememberText("<d>Label</d>")
    val secondLabelEnabled = rememberVariants(null, true, false)
    val secondPlaceholder = rememberText("DD-MM-YYYY")
    val secondState = rememberVariants(*DateInput.State.entries.toTypedArray())
    val secondError = rememberVariants(false, true)

    val helperText = rememberText("Helper <u>text</u>")
    // Null comes first so the helper can be left without an explicit state, which in the pair form
    // brings in the state derived from both fields.
    val helperState = rememberVariants(null, *HelperText.State.entries.toTypedArray())

    val sizeVariants = rememberVariants(*DateInput.Size.entries.toTypedArray())
    // Type here is the preview's own layout selector, not DateInput.Type, and it is mapped further
    // down.
    val typeVariants = rememberVariants(*Type.entries.toTypedArray())

    // The trailing lambda passes DateInputSkeleton to PreviewBox.
    PreviewBox(
        content = { helper, modifier ->
            when (typeVariants.value) {
                // SINGLE uses the single-helper overload. Any other choice uses the pair, where
                // RANGE becomes HORIZONTAL and every other value becomes VERTICAL.
                Type.SINGLE -> DateInput(
                    values = firstValues.value?.split(",")?.toPersistentList() ?: persistentListOf(),
                    size = sizeVariants.value,
                    onClick = DateInputPreviewClick(helper),
                    modifier = modifier,
                    label = firstLabel.value?.toTextData(),
                    labelEnabled = firstLabelEnabled.value,
                    onLabelClick = DateInputPreviewLabelClick(helper),
                    placeholder = firstPlaceholder.value,
                    helperText = helperText.value?.toTextData(),
                    helperState = helperState.value,
                    onHelperTagClick = DateInputPreviewHelperTextClick(helper),
                    error = firstError.value,
                    state = firstState.value,
                )

                else -> DateInput(
                    firstValues = firstValues.value?.split(",")?.toPersistentList() ?: persistentListOf(),
                    firstOnClick = DateInputPreviewFirstInputClick(helper),
                    secondValues = secondValues.value?.split(",")?.toPersistentList() ?: persistentListOf(),
                    secondOnClick = DateInputPreviewSecondInputClick(helper),
                    size = sizeVariants.value,
                    type = if (typeVariants.value == Type.RANGE) DateInput.Type.HORIZONTAL else DateInput.Type.VERTICAL,
                    modifier = modifier,
                    label = firstLabel.value?.toTextData(),
                    labelEnabled = firstLabelEnabled.value,
                    onLabelClick = DateInputPreviewFirstLabelClick(helper),
                    placeholder = firstPlaceholder.value,
                    error = firstError.value,
                    state = firstState.value,
                    label2 = secondLabel.value?.toTextData(),
                    labelEnabled2 = secondLabelEnabled.value,
                    onLabelClick2 = DateInputPreviewSecondLabelClick(helper),
                    placeholder2 = secondPlaceholder.value,
                    error2 = secondError.value,
                    state2 = secondState.value,
                    helperText = helperText.value?.toTextData(),
                    helperState = helperState.value,
                    onHelperTagClick = DateInputPreviewSecondHelperTextClick(helper),
                )
            }
        },
        variants = { scope ->
            scope.Variant("Type", typeVariants)
            scope.Input("Helper text", helperText)
            scope.Variant("Helper text state", helperState)

            scope.Variant("Size", sizeVariants)
            scope.Input("First values (coma separated)", firstValues)
            scope.Input("First label", firstLabel)
            scope.Variant("First label enabled", firstLabelEnabled)
            scope.Input("First placeholder", firstPlaceholder)
            scope.Variant("First state", firstState)
            scope.Variant("First error", firstError)

            if (typeVariants.value != Type.SINGLE) {
                // Controls for the second field appear only while a paired layout is selected.
                scope.Input("Second values (coma separated)", secondValues)
                scope.Input("Second label", secondLabel)
                scope.Variant("Second label enabled", secondLabelEnabled)
                scope.Input("Second placeholder", secondPlaceholder)
                scope.Variant("Second state", secondState)
                scope.Variant("Second error", secondError)
            }
        },
    ) { DateInputSkeleton(it) }
}

/**
 * Placeholder shaped like the horizontal pair: two columns, each with a label block and a field
 * block, then a helper skeleton underneath. It does not change with Type or Size.
 */
@Composable
fun DateInputSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.testTag("DateInputSkeleton"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            verticalAlignment = Alignment.Top
        ) {
            // Always draws two columns, each weighted 0.5, so they split the row evenly.
            repeat(2) {
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Label-shaped block in the body text style, with its box fixed to the icon
                    // size.
                    Skeleton(
                        textStyle = AppTheme.typographyNew.body,
                        modifier = Modifier.size(AppTheme.dimens.iconSize)
                    )

                    // Field-shaped block stretched to the column width, using the rectangle style
                    // built from the icon size.
                    Skeleton(
                        style = Skeleton.Style.Rectangle(AppTheme.dimens.iconSize),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        HelperTextSkeleton()
    }
}

/**
 * Places the two slot lambdas. The modifier handed to each slot is the only per-field sizing,
 * because the Row or Column itself gets a bare Modifier.
 */
@Composable
private fun InputsLayout(
    type: DateInput.Type,
    first: @Composable (singleModifier: Modifier) -> Unit,
    second: @Composable (singleModifier: Modifier) -> Unit,
) {
    when (type) {
        DateInput.Type.HORIZONTAL -> {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                verticalAlignment = Alignment.Top
            ) {
                // Equal weights of 0.5 give each field half of the width left after the spacing.
                first(Modifier.weight(0.5f))
                second(Modifier.weight(0.5f))
            }
        }

        DateInput.Type.VERTICAL -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Stacked fields get no weight or width modifier, so each keeps the width
                // SelectInput gives it.
                first(Modifier)
                second(Modifier)
            }
        }

        else -> {}
    }
}

/**
 * Colour for the calendar icon, taken from the icon tokens of AppTheme.tokensNew.
 */
@Composable
private fun getIconColor(state: DateInput.State): Color {
    val tokens = AppTheme.tokensNew.icon
    return when (state) {
        DateInput.State.DISABLED -> tokens.disabled
        else -> tokens.enabled
    }
}

/**
 * This when expression must be exhaustive, so a new DateInput.Size entry stops compilation until
 * it is mapped here.
 */
private fun DateInput.Size.toSelectSize() = when (this) {
    DateInput.Size.S -> SelectInput.Size.S
    DateInput.Size.M -> SelectInput.Size.M
    DateInput.Size.L -> SelectInput.Size.L
}

/**
 * Same exhaustive mapping for State, so a new entry must be given a SelectInput.State here before
 * the code compiles.
 */
private fun DateInput.State.toSelectState() = when (this) {
    DateInput.State.ENABLED -> SelectInput.State.ENABLED
    DateInput.State.DISABLED -> SelectInput.State.DISABLED
    DateInput.State.READ_ONLY -> SelectInput.State.READ_ONLY
}
