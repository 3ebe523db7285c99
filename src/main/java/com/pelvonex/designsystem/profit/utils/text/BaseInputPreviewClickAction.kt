/*
 * A preview click handler that shows a "Clicked!" toast through the given preview helper.
 */
package com.pelvonex.designsystem.profit.utils.text

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class BaseInputPreviewClickAction(private val helper: PreviewBox.Helper) : () -> Unit {
    override fun invoke() {
        helper.showToast("Clicked!")
    }
}
