/*
 * Builds a search field on BaseInput with a magnifier icon at the start. At the end it shows a
 * clear button while the text is not empty, followed by any caller content. The first overload
 * wraps a single helper text, with its state and link callback, into a list. It forwards
 * everything to the second overload, passing its focus callback under the name onTagClick. The
 * text is fully hoisted: typing and the clear button both only report through onValueChanged, so
 * the caller must write the value back for either one to take effect. Private helpers map size and
 * state to the input and icon button scales.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.BaseInput
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.toTextData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * There are only two states: DISABLED greys the icon and the clear button and turns the input off,
 * and there is no error or read-only state.
 */
interface SearchInput {
    enum class Size { S, M, L }
    enum class State { ENABLED, DISABLED }
}

/**
 * Search field with an always visible magnifier icon. While [value] is not empty a clear button is shown
 * that calls [onValueChanged] with an empty string.
 */
@Composable
fun SearchInput(
    value: String,
    size: SearchInput.Size,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    helper: TextData? = null,
    helperState: HelperText.State? = null,
    onHelperClick: ((link: Int) -> Unit)? = null,
    state: SearchInput.State = SearchInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    content: @Composable (() -> Unit)? = null,
) {
    // helperState and onHelperClick are lost when helper is null, because no helper entry is
    // built.
    SearchInput(
        value = value,
        size = size,
        onValueChanged = onValueChanged,
        modifier = modifier,
        placeholder = placeholder,
        helperText = helper?.let { persistentListOf(HelperText.Data(it, helperState, onHelperClick)) }
            ?: persistentListOf(),
        state = state,
        onTagClick = onFocusChanged,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        trailing = content,
    )
}

@Composable
fun SearchInput(
    value: String,
    size: SearchInput.Size,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    helperText: ImmutableList<HelperText.Data> = persistentListOf(),
    state: SearchInput.State = SearchInput.State.ENABLED,
    onTagClick: ((Boolean) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailing: @Composable (() -> Unit)? = null,
) {
    // BaseInput's end slot holds the clear button, followed by this overload's trailing lambda.
    // onTagClick carries the focus changes handed in by the first overload.
    BaseInput(
        value = value,
        size = size.toBaseInputSize(),
        onValueChanged = onValueChanged,
        testTag = "SearchInput",
        modifier = modifier,
        placeholder = placeholder,
        helperTexts = helperText,
        isEnabled = state != SearchInput.State.DISABLED,
        onFocusChanged = onTagClick,
        slotStart = {
            IconNew(
                icon = ProfitIcons.Magnifier.icon,
                size = IconNew.Size.S,
                color = getIconTint(state),
            )
        },
        slotEnd = if (value.isNotEmpty() || trailing != null) {
            {
                // The clear button comes first and the trailing content after it, both vertically
                // centred in one row.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (value.isNotEmpty()) {
                        // The clear button takes the field's state, so a disabled search cannot be
                        // cleared through it.
                        ButtonIconNew(
                            icon = ProfitIcons.Close.icon,
                            onClick = { onValueChanged("") },
                            style = ButtonIconNew.Style.GHOST_NEUTRAL,
                            size = size.toButtonIconSize(),
                            state = state.toButtonIconState(),
                        )
                    }
                    trailing?.invoke()
                }
            }
        } else {
            // The end slot is null rather than an empty lambda, so an empty field with no trailing
            // content gives BaseInput no end slot at all.
            null
        },
        options = keyboardOptions,
        actions = keyboardActions,
        transformation = visualTransformation,
        slotEndSpacing = AppTheme.dimens.iconSpacing,
    )
}

@Preview
@Composable
@Suppress("LongMethod")
fun SearchInputPreview() {
    // Starting empty shows the placeholder and no clear button until some text is typed.
    val text = rememberText(initial = "")
    val placeholder = rememberText(initial = "Placeholder")
    val helperText = rememberText(initial = "Helper <u>text</u>")
    val helperState = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val size = rememberVariants(*SearchInput.Size.entries.toTypedArray())
    val state = rememberVariants(*SearchInput.State.entries.toTypedArray())

    PreviewBox(
        content = { helper, modifier ->
            SearchInput(
                value = text.value ?: "",
                size = size.value,
                onValueChanged = { newValue -> text.value = newValue },
                modifier = modifier,
                placeholder = placeholder.value,
                helper = helperText.value?.toTextData(),
                helperState = helperState.value,
                onHelperClick = { helper.showToast("Helper text clicked: $it") },
                state = state.value,
                onFocusChanged = { helper.showToast("Focus: $it") },
            )
        },
        variants = {
            it.Input("Placeholder", placeholder)
            it.Input("Helper text", helperText)
            it.Variant("Helper text state", helperState)
            it.Variant("Size", size)
            it.Variant("State", state)
        },
    ) { SearchInputSkeleton(it) }
}

@Composable
@Preview
fun SearchInputSkeleton(
    modifier: Modifier = Modifier,
) {
    // A full-width rectangle whose height is the theme's radius dimension.
    Skeleton(
        Skeleton.Style.Rectangle(AppTheme.dimens.radius),
        modifier
            .fillMaxWidth()
            .testTag("SearchInputSkeleton"),
    )
}

private fun SearchInput.Size.toBaseInputSize(): BaseInput.Size = when (this) {
    SearchInput.Size.S -> BaseInput.Size.S
    SearchInput.Size.M -> BaseInput.Size.M
    SearchInput.Size.L -> BaseInput.Size.L
}

/**
 * S and M share the small icon button; only L uses the medium one.
 */
private fun SearchInput.Size.toButtonIconSize(): ButtonIconNew.Size = when (this) {
    SearchInput.Size.S -> ButtonIconNew.Size.S
    SearchInput.Size.M -> ButtonIconNew.Size.S
    SearchInput.Size.L -> ButtonIconNew.Size.M
}

private fun SearchInput.State.toButtonIconState(): ButtonIconNew.State = when (this) {
    SearchInput.State.ENABLED -> ButtonIconNew.State.ENABLED
    SearchInput.State.DISABLED -> ButtonIconNew.State.DISABLED
}

/**
 * The magnifier tint follows the state, so the icon greys out together with the field.
 */
@Composable
private fun getIconTint(state: SearchInput.State): Color = with(AppTheme.tokensNew) {
    when (state) {
        SearchInput.State.ENABLED -> icon.primary
        SearchInput.State.DISABLED -> icon.disabled
    }
}
