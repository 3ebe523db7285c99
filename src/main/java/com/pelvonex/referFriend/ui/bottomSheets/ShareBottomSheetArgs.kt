/*
 * Wraps the single required ShareLinkData argument and converts it to and from a Bundle under the
 * key "shareLinkData". Both directions choose Parcelable storage when the class implements it and
 * Serializable otherwise. Any other type throws UnsupportedOperationException. fromBundle also
 * rejects a missing key or a null value with IllegalArgumentException.
 */
package com.pelvonex.referFriend.ui.bottomSheets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareLinkData
import java.io.Serializable

data class ShareBottomSheetArgs(val shareLinkData: ShareLinkData) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShareLinkData::class.java)) {
            result.putParcelable("shareLinkData", this.shareLinkData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ShareLinkData::class.java)) {
                throw UnsupportedOperationException("${ShareLinkData::class
                    .java
                    .name} must " + "implement " + "Parcelable or Serializable or must " + "be an Enum.")
            }
            result.putSerializable("shareLinkData", this.shareLinkData as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareBottomSheetArgs {
            var shareLinkData: ShareLinkData?
            bundle.classLoader = ShareBottomSheetArgs::class.java.classLoader
            if (bundle.containsKey("shareLinkData")) {
                if (Parcelable::class.java.isAssignableFrom(ShareLinkData::class.java) || Serializable::class.java.isAssignableFrom(
                        ShareLinkData::class.java)) {
                    // A stored value of another type would fail this cast with a
                    // ClassCastException.
                    shareLinkData = bundle.get("shareLinkData") as ShareLinkData?
                    if (shareLinkData == null) {
                        throw IllegalArgumentException("Argument \"shareLinkData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${ShareLinkData::class
                        .java
                        .name} must " + "implement " + "Parcelable or Serializable or must " + "be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareLinkData\" is missing and does not have an android:defaultValue")
            }
            // Reached only when the key exists and holds a non-null ShareLinkData.
            return ShareBottomSheetArgs(shareLinkData)
        }
    }
}
