/*
 * Preview focus callback that toasts the new focus flag and then the value, such as "onFocusChange
 * true 5" for focus on 5.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import java.math.BigDecimal

internal class StepperPreviewFocusChanged(
    private val helper: PreviewBox.Helper,
) : (BigDecimal?, Boolean) -> Unit {
    override fun invoke(
        baseValue: BigDecimal?,
        focused: Boolean,
    ) {
        helper.showToast(text = "onFocusChange $focused $baseValue")
    }
}
