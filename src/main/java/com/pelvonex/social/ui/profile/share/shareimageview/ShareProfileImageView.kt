package com.pelvonex.social.ui.profile.share.shareimageview

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.drawToBitmap
import com.pelvonex.social.ui.profile.share.CaptureController
import com.pelvonex.social.ui.profile.share.ShareImageData

/**
 * The view the share image is drawn in and captured from: a capture request draws it into a
 * bitmap and hands that to the controller's onCaptured.
 */
internal class ShareProfileImageView(
    context: Context,
    private val shareImageData: ShareImageData,
    captureController: CaptureController,
) : AbstractComposeView(context) {

    init {
        captureController.onCapture = {
            captureController.onCaptured?.invoke(drawToBitmap())
        }
    }

    @Composable
    override fun Content() {
        ShareProfileImage(shareImageData)
    }
}
