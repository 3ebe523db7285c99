package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import kotlin.jvm.functions.Function0

/**
 * Sample click handler that surfaces a toast when the preview row is pressed.
 */
internal class PreviewClickAction7(
    private val helper: PreviewBox.Helper,
) : Function0<Unit> {
    /**
     * Shows a "Clicked" toast for the interactive preview.
     */
    override fun invoke() {
        // Fires on every press with no debounce. The message matches the other preview click
        // handlers.
        helper.showToast("Clicked")
    }
}
