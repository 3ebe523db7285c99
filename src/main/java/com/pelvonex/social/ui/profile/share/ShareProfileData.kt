/*
 * Pairs a profile deeplink with the image Uri, parcelable for passing between components.
 */
package com.pelvonex.social.ui.profile.share

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareProfileData(
    val deeplink: String,
    val bitmapUri: Uri,
) : Parcelable
