/*
 * Builds a search text field on top of InputLayout, with a magnifier icon in the start slot, the
 * editable Input in the middle, and a clear button in the end slot that exists only while the
 * value is non-empty. The caller owns the text. Edits and the clear click both reach the caller
 * through onValueChanged. Private mappers turn the search size and state into button, layout and
 * padding tokens. A preview and a skeleton loading placeholder sit alongside the field.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.input.FocusRequest
import com.pelvonex.designsystem.profit2.utils.input.InputFilter
import com.pelvonex.designsystem.profit2.utils.layouts.Input
import com.pelvonex.designsystem.profit2.utils.layouts.InputField
import com.pelvonex.designsystem.profit2.utils.layouts.InputLayout
import com.pelvonex.designsystem.profit2.utils.layouts.getContentPadding
import com.pelvonex.designsystem.profit2.utils.layouts.getTextFieldPadding
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

/**
 * Nothing is stored here: typed text and the clear click only show up if the caller writes each
 * onValueChanged result back into value.
 */
@Composable
fun SearchInput(value: String, size: SearchInput.Size, onValueChanged: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String? = null, helperText: HelperText.Args? = null, state: SearchInput.State = SearchInput.State.ENABLED, onFocusChanged: ((Boolean) -> Unit)? = null, keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default, visualTransformation: VisualTransformation = VisualTransformation.None, inputFilter: InputFilter? = null, focusRequest: FocusRequest? = null, singleLine: Boolean = false) {
   // This one flag drives both the clear button and the end-slot padding, so the two stay in step:
   // "a" gives a button and end padding, while "" gives neither.
   val hasContent = value.isNotEmpty()
   // This mapped state is passed to InputLayout, and the Input below maps state the same way on
   // its own.
   val searchIconState = state.asInputLayoutState()
   // The clear button is only shown while there is text to clear
   val clearButton: (@Composable () -> Unit)? = if (hasContent) {
      {
         Box(
            modifier = Modifier.padding(start = Theme.dimens.dimen8Dp3),
            contentAlignment = Alignment.Center
         ) {
            // Size and enabled state follow the field's tokens, so a disabled field also gets a
            // disabled button. A click sends an empty string to the caller.
            ButtonIcon(
               icon = Icons.Close.icon,
               style = ButtonIcon.Style.GHOST_NEUTRAL,
               size = size.asButtonIconSize(),
               state = state.asButtonIconState(),
               onClick = { onValueChanged("") },
               modifier = Modifier.testTag("SearchInputClearButton"),
            )
         }
      }
   } else null
   // Arguments here are positional, so their order has to match InputLayout's parameters. The
   // placeholder is passed only while the value is empty, so it never overlaps typed text.
   InputLayout(
      null,
      helperText,
      "SearchInput",
      searchIconState,
      {
         // The fixed square box keeps the icon's footprint the same across both sizes, and its end
         // padding separates the icon from the text.
         Box(
            modifier = Modifier.padding(end = Theme.dimens.dimen8Dp3).size(width = Theme.dimens.dimen24Dp2, height = Theme.dimens.dimen24Dp2),
            contentAlignment = Alignment.Center
         ) {
            Icon(
               icon = Icons.Magnifier.icon,
               size = Icon.Size.SMALL_200,
               color = getSearchIconTint(state),
            )
         }
      },
      { interactionSource: MutableInteractionSource ->
         Input(
            value,
            "SearchInput",
            state.asInputLayoutState(),
            onValueChanged,
            keyboardOptions,
            keyboardActions,
            visualTransformation,
            inputFilter,
            onFocusChanged,
            interactionSource,
            singleLine,
            Modifier.fillMaxWidth(),
            focusRequest = focusRequest,
         )
      },
      getInputPadding(size, true, hasContent),
      placeholder.takeIf { value.isEmpty() },
      clearButton,
      modifier,
   )
}
/**
 * In this interactive preview, the text holder is written back from onValueChanged, and the
 * variant pickers switch size, state, placeholder and helper text.
 */
@Preview
@Composable
fun SearchInputPreview() {
   val value = rememberText("")
   val placeholder = rememberText("Placeholder")
   val helperText = rememberText("Helper <u>text</u>")
   // The leading null adds a choice that passes no helper text state at all.
   val hasHelperText = rememberVariants(null, *HelperText.State.entries.toTypedArray())
   val size = rememberVariants(*SearchInput.Size.entries.toTypedArray())
   val state = rememberVariants(*SearchInput.State.entries.toTypedArray())
   PreviewBox(
       content = {
         SearchInput(
            state = state.value,
            value = value.value ?: "",
            size = size.value,
            placeholder = placeholder.value,
            helperText = helperText.value?.let { helperTextContent ->
               HelperText.Args(
                  text = helperTextContent.decoratableString {
                     // Clicking a decorated tag in the helper text only shows a toast here.
                     showToast("Clicked helper text tag!")
                  },
                  state = hasHelperText.value,
               )
            },
            onValueChanged = { newValue -> value.value = newValue },
            onFocusChanged = { showToast("Focus: $it") },
            modifier = it,
         )
      },
       variants = {
         showTextInput("Placeholder", placeholder)
         showTextInput("Helper text", helperText)
         showVariants("Helper text state", hasHelperText)
         showVariants("Size", size)
         showVariants("State", state)
      },
   )
}
/**
 * This loading placeholder is a full-width rectangle with its own test tag, so tests can tell it
 * apart from the real field.
 */
@Composable
fun SearchInputSkeleton(modifier: Modifier = Modifier) = skeletonStyled(
   style = Theme.dimens.dimen48Dp.rectangleSkeleton,
   modifier = modifier.fillMaxWidth().testTag("SearchInputSkeleton"),
)
/**
 * The clear button is one step smaller than the field: a MEDIUM_600 field gets a MEDIUM_500
 * button, and a MEDIUM_500 field gets SMALL_400.
 */
private fun SearchInput.Size.asButtonIconSize() = when(this) {
   SearchInput.Size.MEDIUM_600 -> ButtonIcon.Size.MEDIUM_500
   SearchInput.Size.MEDIUM_500 -> ButtonIcon.Size.SMALL_400
}
private fun SearchInput.State.asButtonIconState() = when(this) {
   SearchInput.State.ENABLED -> ButtonIcon.State.ENABLED
   SearchInput.State.DISABLED -> ButtonIcon.State.DISABLED
}
private fun SearchInput.State.asInputLayoutState() = when(this) {
   SearchInput.State.ENABLED -> InputLayout.State.ENABLED
   SearchInput.State.DISABLED -> InputLayout.State.DISABLED
}
/**
 * hasStartSlot is passed as true at the call site because the magnifier is always placed.
 * MEDIUM_500 takes text-field padding and MEDIUM_600 takes content padding.
 */
private fun getInputPadding(sizeToken: SearchInput.Size, hasStartSlot: Boolean, hasEndSlot: Boolean) = when(sizeToken) {
   SearchInput.Size.MEDIUM_500 -> getTextFieldPadding(hasStartSlot, hasEndSlot)
   SearchInput.Size.MEDIUM_600 -> getContentPadding(hasStartSlot, hasEndSlot)
}
/**
 * This has to be composable because the tint is read from the current theme tokens, and it dims
 * the magnifier when the field is disabled.
 */
@Composable
private fun getSearchIconTint(state: SearchInput.State) = Theme.tokens.run {
   when (state) {
      SearchInput.State.ENABLED -> onSurfaceStrong.enabled
      SearchInput.State.DISABLED -> onSurfaceStrong.disabled
   }
}
