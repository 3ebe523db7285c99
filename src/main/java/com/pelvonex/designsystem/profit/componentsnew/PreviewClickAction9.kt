package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import kotlin.jvm.functions.Function0

/**
 * Preview click handler that shows the same "Clicked" toast on every press.
 */
internal class PreviewClickAction9(
    private val helper: PreviewBox.Helper,
) : Function0<Unit> {
    /**
     * Emits a toast to confirm the preview row was clicked.
     */
    override fun invoke() {
        helper.showToast("Clicked")
    }
}
