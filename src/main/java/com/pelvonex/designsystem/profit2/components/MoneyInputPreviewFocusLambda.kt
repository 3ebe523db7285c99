/*
 * Focus handler for previews that shows the new focus flag as a toast through PreviewBox.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

private class MoneyInputPreviewFocusLambda(
    private val helper: PreviewBox.Helper,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        helper.showToast("Focus: $it")
    }
}
