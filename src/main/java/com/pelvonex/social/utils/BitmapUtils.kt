/*
 * Renders composable content inside a remembered ComposeView hosted through AndroidView, and wires
 * a CaptureController so that calling its onCapture turns that view's pixels into a Bitmap. On API
 * 26 and above the pixels come from PixelCopy over the window area the view covers, with the
 * result delivered on the main looper. Older devices draw the view straight into a bitmap. A
 * failed copy never reaches the callback.
 */
package com.pelvonex.social.utils

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import com.pelvonex.social.ui.profile.share.CaptureController

@Composable
internal fun CaptureBitmap(
    window: Window,
    captureController: CaptureController,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current

    // Remembering keeps one ComposeView across recompositions, so the capture always targets the
    // same view instance that AndroidView attached.
    val composeView = remember {
        ComposeView(context)
    }

    // Reassigned on every recomposition; onCaptured is read only when a capture runs, and if it is
    // null the bitmap is simply dropped.
    captureController.onCapture = {
        captureView(composeView, window, captureController.onCaptured ?: {})
    }

    AndroidView(
        factory = {
            composeView.setContent { content() }
            composeView
        }
    )
}

fun captureView(view: View, window: Window, callback: (Bitmap) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // createBitmap throws if the view has not been laid out yet and its width or height is
        // zero.
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val location = IntArray(2)
        // Window coordinates, e.g. a 1080x600 view at (0, 200) gives Rect(0, 200, 1080, 800).
        view.getLocationInWindow(location)
        PixelCopy.request(
            window,
            Rect(
                location[0],
                location[1],
                location[0] + view.width,
                location[1] + view.height
            ),
            bitmap,
            { copyResult: Int ->
                notifyPixelCopyResult(
                    callback,
                    bitmap,
                    copyResult
                )
            },
            Handler(Looper.getMainLooper())
        )
    } else {
        callback(view.drawToBitmap())
    }
}

private fun notifyPixelCopyResult(
    callback: (Bitmap) -> Unit,
    bitmap: Bitmap,
    copyResult: Int
) {
    // Any other result leaves the callback uncalled.
    if (copyResult == PixelCopy.SUCCESS) {
        callback(bitmap)
    }
}
