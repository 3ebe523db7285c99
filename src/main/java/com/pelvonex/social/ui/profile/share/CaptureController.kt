package com.pelvonex.social.ui.profile.share

import android.graphics.Bitmap

/**
 * Controller that's responsible for capturing the view.
 *
 * [onCapture] requests a capture of the view.
 * [onCaptured] is notified once the view is captured.
 */
internal class CaptureController {
    /**
     * Both callbacks start null, so they must be assigned before a capture can be requested or
     * reported.
     */
    var onCapture: (() -> Unit)? = null
    var onCaptured: ((Bitmap) -> Unit)? = null
}
