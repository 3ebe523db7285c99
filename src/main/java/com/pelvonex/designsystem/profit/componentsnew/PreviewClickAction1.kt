package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import kotlin.jvm.functions.Function0

/**
 * Sample click handler that surfaces a toast when the interactive preview row is pressed.
 */
internal class PreviewClickAction1(
    private val helper: PreviewBox.Helper,
) : Function0<Unit> {
    /**
     * Displays a preview toast message.
     */
    override fun invoke() {
        // Fires on every press with no debounce. It only shows that the row reacted.
        helper.showToast("Clicked")
    }
}
