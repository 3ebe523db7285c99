package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import kotlin.jvm.functions.Function1

/**
 * Preview tag handler. The tag index is ignored, so every tag shows the same toast.
 */
internal class PreviewTagClickAction3(
    private val helper: PreviewBox.Helper,
) : Function1<Int, Unit> {
    /**
     * Displays a toast when the preview tag is clicked.
     */
    override fun invoke(it: Int) {
        helper.showToast("Clicked tag")
    }
}
