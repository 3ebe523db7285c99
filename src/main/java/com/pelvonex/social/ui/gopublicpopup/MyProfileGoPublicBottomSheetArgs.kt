/*
 * Moves the go-public sheet's one argument, the location it was opened from, between this class
 * and a Bundle under the key "location". toBundle picks putParcelable or putSerializable by a
 * runtime check of the location type. fromBundle accepts the stored value under the same check, so
 * the two agree on which types can travel. fromBundle throws IllegalArgumentException when the key
 * is absent or holds null, since the argument has no default.
 */
package com.pelvonex.social.ui.gopublicpopup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import com.pelvonex.social.ui.gopublicpopup.analytics.MakeProfilePublicBottomSheetLocation

data class MyProfileGoPublicBottomSheetArgs(val location: MakeProfilePublicBottomSheetLocation) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Kotlin enums are Serializable but not Parcelable, so MakeProfilePublicBottomSheetLocation is stored
        // through putSerializable. The "location" key must match the one fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(MakeProfilePublicBottomSheetLocation::class.java)) {
            result.putParcelable("location", this.location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MakeProfilePublicBottomSheetLocation::class.java)) {
            result.putSerializable("location", this.location as Serializable)
        } else {
            throw UnsupportedOperationException(MakeProfilePublicBottomSheetLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyProfileGoPublicBottomSheetArgs {
            val __location: MakeProfilePublicBottomSheetLocation
            // Set before reading so the bundle can resolve the location's class when it rebuilds a
            // serialized value.
            bundle.classLoader = MyProfileGoPublicBottomSheetArgs::class.java.classLoader
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(MakeProfilePublicBottomSheetLocation::class.java) || (Serializable::class.java.isAssignableFrom(MakeProfilePublicBottomSheetLocation::class.java))) {
                    // The cast is to the nullable type, so a stored null reaches the elvis and its
                    // message instead of failing in the cast.
                    __location =
                        (bundle.get("location") as MakeProfilePublicBottomSheetLocation?) ?: throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(MakeProfilePublicBottomSheetLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            return MyProfileGoPublicBottomSheetArgs(__location)
        }
    }
}
