/*
 * State of the share sheet: username and profile data are set when it is created, while intent and
 * shareOption stay null until an option is chosen.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet

import android.content.Intent
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.ui.profile.share.ShareOption
import com.pelvonex.social.ui.profile.share.ShareProfileData

data class ShareProfileBottomSheetState(
    val username: String,
    val shareProfileData: ShareProfileData,
    val intent: Intent? = null,
    val shareOption: ShareOption? = null
) : MviState
