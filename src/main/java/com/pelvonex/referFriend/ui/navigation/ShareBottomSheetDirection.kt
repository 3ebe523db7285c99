/*
 * Navigation target that opens the share bottom sheet destination and passes the link data to it
 * as arguments.
 */
package com.pelvonex.referFriend.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.referFriend.R
import com.pelvonex.referFriend.ui.bottomSheets.ShareBottomSheetArgs
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareLinkData

class ShareBottomSheetDirection(shareLinkData: ShareLinkData) : NavDirections {
    override val actionId = R.id.shareBottomSheet
    /**
     * The Bundle is built once, when the direction is created, by passing the link data through
     * the args class.
     */
    override val arguments: Bundle = ShareBottomSheetArgs(shareLinkData).toBundle()
}
