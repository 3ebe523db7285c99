/*
 * A preview click callback for the leading slot that always shows a toast. For the two switch
 * variants it then flips useVolume in the preview price state, which changes whether value edits
 * land in volume or value.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.MutableState

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

private class StepperPreviewLeadingClick(
  @JvmField val helper: PreviewBox.Helper,
  @JvmField val leading: PreviewBox.Variants<Stepper.Leading>,
  @JvmField val state: MutableState<StepperPreviewPrice>
) : () -> Unit {
  override fun invoke() {
    helper.showToast("Clicked leading")
    // Any other Leading variant leaves leading and state unchanged after the toast.
    when (val leadingValue = leading.value) {
      is Stepper.Leading.LabelSwitch -> {
          state.value = state.value.copy(useVolume = !state.value.useVolume)
        }
      is Stepper.Leading.TwoLabelsSwitch -> {
        // This swaps the primary and secondary labels by storing a new variant in leading, and
        // then toggles useVolume like the single-label case.
        leading.value = Stepper.Leading.TwoLabelsSwitch(
            primaryLabel = leadingValue.secondaryLabel,
            secondaryLabel = leadingValue.primaryLabel
          )
        state.value = state.value.copy(useVolume = !state.value.useVolume)
      }
      else -> {}
    }
  }
}
