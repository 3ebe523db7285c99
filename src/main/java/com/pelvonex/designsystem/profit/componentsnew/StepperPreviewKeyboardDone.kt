/*
 * Preview keyboard-done callback that toasts the current value, shown as "null" when the value is
 * absent.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import java.math.BigDecimal

internal class StepperPreviewKeyboardDone(
    private val helper: PreviewBox.Helper,
) : (BigDecimal?) -> Unit {
    override fun invoke(baseValue: BigDecimal?) {
        helper.showToast(text = "onKeyboardDone $baseValue")
    }
}
