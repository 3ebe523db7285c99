/*
 * Preview currency-click callback that shows a fixed toast through the given preview helper.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class MoneyInputPreviewCurrencyClick(private val helper: PreviewBox.Helper) :
    () -> Unit {
    override fun invoke() {
        helper.showToast("Currency clicked!")
    }
}
