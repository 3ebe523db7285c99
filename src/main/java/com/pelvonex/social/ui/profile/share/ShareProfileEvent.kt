/*
 * Events for profile sharing: a share tap, then a captured bitmap delivered together with its
 * ShareImageData.
 */
package com.pelvonex.social.ui.profile.share

import android.graphics.Bitmap
import com.pelvonex.architecture.rx.mvi.MviEvent

internal sealed class ShareProfileEvent : MviEvent {
    internal data object OnShareClicked : ShareProfileEvent()
    internal data class OnCaptured(
        val bitmap: Bitmap,
        val shareImageData: ShareImageData,
    ) : ShareProfileEvent()
}
