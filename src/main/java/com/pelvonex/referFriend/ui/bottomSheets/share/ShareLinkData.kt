package com.pelvonex.referFriend.ui.bottomSheets.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The referral link and the text shared with it; passed to the share sheet as its argument.
 */
@Parcelize
data class ShareLinkData(
    val link: String,
    val text: String,
) : Parcelable
