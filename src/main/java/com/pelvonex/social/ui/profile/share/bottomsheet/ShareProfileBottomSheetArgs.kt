/*
 * Packs the share sheet's two required arguments into a Bundle and rebuilds them from one.
 * toBundle checks at runtime whether each argument's type is Parcelable or Serializable and stores
 * it under the key "shareImageData" or "shareProfileData"; fromBundle reads back those same keys,
 * so the strings must stay identical in both methods. Neither argument has a default or may be
 * null: a missing key, a stored null or a type implementing neither interface throws instead of
 * yielding partial arguments.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.social.ui.profile.share.ShareImageData
import com.pelvonex.social.ui.profile.share.ShareProfileData
import java.io.Serializable

data class ShareProfileBottomSheetArgs(
    val shareImageData: ShareImageData,
    val shareProfileData: ShareProfileData
) : NavArgs {
    /**
     * The casts below are reached only after isAssignableFrom has confirmed the type, which is why
     * the cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ShareImageData::class.java)) {
            result.putParcelable("shareImageData", this.shareImageData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareImageData::class.java)) {
            result.putSerializable("shareImageData", this.shareImageData as Serializable)
        } else {
            // Throwing here stops toBundle before the second argument is examined at all.
            throw UnsupportedOperationException(ShareImageData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ShareProfileData::class.java)) {
            result.putParcelable("shareProfileData", this.shareProfileData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareProfileData::class.java)) {
            result.putSerializable("shareProfileData", this.shareProfileData as Serializable)
        } else {
            throw UnsupportedOperationException(ShareProfileData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareProfileBottomSheetArgs {
            // The bundle is given this class's loader so that it can rebuild the app's own
            // Parcelable or Serializable classes when values are read.
            bundle.classLoader = ShareProfileBottomSheetArgs::class.java.classLoader

            val shareImageData: ShareImageData?
            if (bundle.containsKey("shareImageData")) {
                if (Parcelable::class.java.isAssignableFrom(ShareImageData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShareImageData::class.java)
                ) {
                    // bundle.get is untyped; casting to a nullable type lets a stored null get
                    // through here so that the explicit check below reports it by name.
                    shareImageData = bundle.get("shareImageData") as ShareImageData?
                } else {
                    throw UnsupportedOperationException(ShareImageData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (shareImageData == null) {
                    throw IllegalArgumentException("Argument \"shareImageData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a bundle without this key cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"shareImageData\" is missing and does not have an android:defaultValue")
            }

            val shareProfileData: ShareProfileData?
            if (bundle.containsKey("shareProfileData")) {
                if (Parcelable::class.java.isAssignableFrom(ShareProfileData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShareProfileData::class.java)
                ) {
                    shareProfileData = bundle.get("shareProfileData") as ShareProfileData?
                } else {
                    throw UnsupportedOperationException(ShareProfileData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (shareProfileData == null) {
                    throw IllegalArgumentException("Argument \"shareProfileData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareProfileData\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, since every null or missing path above
            // has already thrown.
            return ShareProfileBottomSheetArgs(shareImageData, shareProfileData)
        }
    }
}
