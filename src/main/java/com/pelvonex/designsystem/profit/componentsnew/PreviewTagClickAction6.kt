package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import kotlin.jvm.functions.Function1

/**
 * Sample click handler triggered when a tag in the preview is pressed.
 */
internal class PreviewTagClickAction6(
    private val helper: PreviewBox.Helper,
) : Function1<Int, Unit> {
    /**
     * Emits a toast for the tag interaction preview.
     */
    override fun invoke(it: Int) {
        // The tag index it is ignored, so every tag in the preview produces the same toast.
        helper.showToast("Clicked tag")
    }
}
