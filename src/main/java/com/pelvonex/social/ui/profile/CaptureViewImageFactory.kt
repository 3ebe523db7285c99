/*
 * Builds a ShareProfileImageView for a given Context from the share data and capture controller
 * held since construction, so it can be passed wherever a (Context) -> ShareProfileImageView
 * factory is expected.
 */
package com.pelvonex.social.ui.profile

import android.content.Context
import com.pelvonex.social.ui.profile.share.CaptureController
import com.pelvonex.social.ui.profile.share.ShareImageData
import com.pelvonex.social.ui.profile.share.shareimageview.ShareProfileImageView

internal class CaptureViewImageFactory(
    private val data: ShareImageData,
    private val controller: CaptureController,
) : (Context) -> ShareProfileImageView {

    override fun invoke(context: Context): ShareProfileImageView = ShareProfileImageView(
        context,
        data,
        controller,
    )
}
