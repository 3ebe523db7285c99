/*
 * Click handler for previews that shows a label tag toast through the given PreviewBox helper.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

private class MoneyInputPreviewLabelTagLambda(
    private val helper: PreviewBox.Helper,
) : () -> Unit {
    override fun invoke() {
        helper.showToast("Clicked label tag!")
    }
}
