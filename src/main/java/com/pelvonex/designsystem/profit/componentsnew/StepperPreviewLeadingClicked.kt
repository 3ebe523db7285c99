/*
 * Preview leading click callback: it always toasts, and for a TwoLabelsSwitch leading it swaps the
 * two labels and flips useVolume in the price state; other leading variants only toast.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class StepperPreviewLeadingClicked(
    private val helper: PreviewBox.Helper,
    private val variants: PreviewBox.Variants<Stepper.Leading?>,
    private val priceState: MutableState<StepperPreviewPrice>,
) : () -> Unit {
    override fun invoke() {
        helper.showToast(text = "Clicked leading")
        when (val leading = variants.value) {
            is Stepper.Leading.TwoLabelsSwitch -> {
                // Swapping (A, B) to (B, A) means a second click restores the original order.
                variants.value = Stepper.Leading.TwoLabelsSwitch(leading.second, leading.first)
                priceState.setPrice(
                    newPrice = priceState.getPrice().copy(
                        useVolume = !priceState.getPrice().useVolume,
                    ),
                )
            }

            else -> {}
        }
    }
}
