/*
 * Navigation target for the share bottom sheet: the argument Bundle is built once, at
 * construction, through ShareProfileBottomSheetArgs, so the argument keys and encoding live in one
 * place.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.social.R
import com.pelvonex.social.ui.profile.share.ShareImageData
import com.pelvonex.social.ui.profile.share.ShareProfileData

class ShareProfileBottomSheetDirection(
    shareImageData: ShareImageData,
    shareProfileData: ShareProfileData
) : NavDirections {
    override val arguments: Bundle = ShareProfileBottomSheetArgs(shareImageData, shareProfileData).toBundle()
    override val actionId: Int = R.id.shareProfileBottomSheet
}
