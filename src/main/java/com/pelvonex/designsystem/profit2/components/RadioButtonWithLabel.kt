/*
 * Renders a radio button beside label text, with optional helper text, and also provides a preview
 * and a loading skeleton. The main composable turns its three-value state into enabled and error
 * flags for HelperTextLayout, and into RadioButton's own state for the control. The caller's
 * callback goes to both the radio button and the layout's text-click handler, and the caller owns
 * selection, so it must pass the new value back in as selected. The preview keeps selection in a
 * variant so this round trip can be tried.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.layouts.HelperTextLayout
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

interface RadioButtonWithLabel {

    /**
     * RadioButtonWithLabel state definition
     */
    enum class State {
        ENABLED,
        DISABLED,
        ERROR;
    }
}

@Composable
fun RadioButtonWithLabel(
  text: DecoratableString,
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  state: RadioButtonWithLabel.State = RadioButtonWithLabel.State.ENABLED,
  helperText: HelperText.Args? = null,
) {
  // The text-click lambda reads selection through this updated state, so it sees the current value
  // even if the layout keeps an earlier lambda; with selected now true, it requests false.
  val selectedState = rememberUpdatedState(newValue = selected)
  // Only DISABLED clears enabled and only ERROR sets the error flag, so ENABLED gives enabled true
  // and isError false.
  val enabled = state != RadioButtonWithLabel.State.DISABLED
  val isError = state == RadioButtonWithLabel.State.ERROR
  // The same string serves as both the root tag and the test tag.
  HelperTextLayout(
    text = text,
    isEnabled = enabled,
    isError = isError,
    args = helperText,
    rootTag = "RadioButtonWithLabel",
    modifier = modifier.testTag("RadioButtonWithLabel"),
    onTextClick = { onSelectedChange(!selectedState.isSelected) },
    content = { RadioButton(selected = selected, onSelectedChange = onSelectedChange, state = state.toRadioButtonState()) },
  )
}

private val State<Boolean>.isSelected: Boolean
  get() = value

/**
 * The mapping is one-to-one, and the exhaustive when means any new State entry must be mapped here
 * before the code compiles.
 */
private fun RadioButtonWithLabel.State.toRadioButtonState(): RadioButton.State =
  when (this) {
    RadioButtonWithLabel.State.ENABLED -> RadioButton.State.ENABLED
    RadioButtonWithLabel.State.ERROR -> RadioButton.State.ERROR
    RadioButtonWithLabel.State.DISABLED -> RadioButton.State.DISABLED
  }

@Preview
@Composable
fun RadioButtonWithLabelPreview() {
  val selectedVariant = rememberVariants(false, true)
  val stateVariant = rememberVariants(*RadioButtonWithLabel.State.entries.toTypedArray())
  val textInput = rememberText("Type something <u>link</u>")
  val helperTextInput = rememberText("Helper <u>text</u>")
  // The leading null lets the preview show helper text with no explicit helper state.
  val helperStateVariant = rememberVariants(null, *HelperText.State.entries.toTypedArray())
  PreviewBox(
      content = { modifier ->
      val text = (textInput.value ?: "").decoratableString { showToast("Clicked text tag!") }
      val state = stateVariant.value
      val selected = selectedVariant.value

      val helperText =
        helperTextInput.value?.let {
          // These arguments exist only while the helper input is non-null, so clearing that input
          // removes the helper text entirely.
          HelperText.Args(
            text = it.decoratableString { showToast("Clicked helper text tag!") },
            state = helperStateVariant.value,
          )
        }

      RadioButtonWithLabel(
        text = text,
        selected = selected,
        onSelectedChange = { selectedVariant.value = it },
        modifier = modifier,
        state = state,
        helperText = helperText,
      )
    },
      variants = {
      showVariants("Selected", selectedVariant)
      showVariants("State", stateVariant)
      showTextInput("Text", textInput)
      showTextInput("Helper text", helperTextInput)
      showVariants("Helper text state", helperStateVariant)
    },
      skeleton = { RadioButtonWithLabelSkeleton() },
  )
}

@Composable
fun RadioButtonWithLabelSkeleton(modifier: Modifier = Modifier) {
  // The skeleton is a fixed 150 dp square: a radio placeholder, then a text placeholder weighted
  // to fill the remaining width.
  Row(
    modifier = modifier.size(150.dp).testTag("RadioButtonWithLabelSkeleton"),
    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    RadioButtonSkeleton()
    skeletonText(Theme.typography.bodyMedium, Modifier.weight(1f))
  }
}
