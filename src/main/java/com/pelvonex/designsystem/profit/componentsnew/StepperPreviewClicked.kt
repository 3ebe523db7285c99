/*
 * Preview click callback that toasts the value it receives, shown as "null" when the value is
 * absent.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import java.math.BigDecimal

internal class StepperPreviewClicked(
    private val helper: PreviewBox.Helper,
) : (BigDecimal?) -> Unit {
    override fun invoke(baseValue: BigDecimal?) {
        helper.showToast(text = "Clicked $baseValue")
    }
}
