/*
 * Updates the preview after a value change: sameStep and sameAmount are recomputed from the value
 * against step and amount, and the value is stored through updateDecimal.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import java.math.BigDecimal

internal class StepperPreviewValueChanged6(
    private val sameStep: PreviewBox.Variants<Boolean>,
    private val sameAmount: PreviewBox.Variants<Boolean>,
    private val step: BigDecimal,
    private val amount: BigDecimal,
    private val valueState: MutableState<StepperPreviewPrice>,
) : (BigDecimal?) -> Unit {
    override fun invoke(baseValue: BigDecimal?) {
        sameStep.value = baseValue?.isGreaterOrEqual(other = step) ?: false
        sameAmount.value = baseValue?.isLessOrEqual(other = amount) ?: false
        // Runs after both toggles are set, even for null, which reaches updateDecimal as is.
        valueState.updateDecimal(newValue = baseValue)
    }
}
