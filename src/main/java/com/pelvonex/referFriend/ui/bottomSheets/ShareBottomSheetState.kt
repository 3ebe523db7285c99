/*
 * Holds the share intent built for the last selected option, and that option; both start null.
 */
package com.pelvonex.referFriend.ui.bottomSheets

import android.content.Intent
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareOptionType

data class ShareBottomSheetState(
    val intent: Intent? = null,
    val shareOption: ShareOptionType? = null
) : MviState
