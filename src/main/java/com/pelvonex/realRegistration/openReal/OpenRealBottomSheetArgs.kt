/*
 * Holds the five arguments of the open-real bottom sheet and converts them to and from a Bundle
 * under fixed string keys, so toBundle and fromBundle must keep the same key names and types. The
 * four ids are stored as ints. The Source enum is stored as Serializable, because every enum is
 * Serializable and Source does not implement Parcelable. fromBundle rejects any absent key with
 * IllegalArgumentException instead of using a default.
 */
package com.pelvonex.realRegistration.openReal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.realRegistration.openReal.OpenRealBottomSheetDirection.Source
import java.io.Serializable

internal data class OpenRealBottomSheetArgs(
    val titleId: Int,
    val descriptionId: Int,
    val openRealActionTextId: Int,
    val closeActionTextId: Int,
    val source: Source,
) : NavArgs {
    /**
     * Each cast inside the branches is guarded by a runtime assignability check, so the warning
     * about casts that can never succeed is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("titleId", this.titleId)
        __result.putInt("descriptionId", this.descriptionId)
        __result.putInt("openRealActionTextId", this.openRealActionTextId)
        __result.putInt("closeActionTextId", this.closeActionTextId)
        // For Source the Parcelable check is false and the Serializable check is true, so a value
        // such as SETTINGS is written with putSerializable. The final throw is reached only by a
        // type that is neither.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            __result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            __result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenRealBottomSheetArgs {
            // Setting the class loader lets the Bundle unmarshal the Source value with this
            // module's classes.
            bundle.classLoader = OpenRealBottomSheetArgs::class.java.classLoader
            val __titleId : Int
            // containsKey is checked first because getInt returns 0 for an absent key, and that
            // would look the same as a real id of 0.
            if (bundle.containsKey("titleId")) {
                __titleId = bundle.getInt("titleId")
            } else {
                throw IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue")
            }

            val __descriptionId : Int
            if (bundle.containsKey("descriptionId")) {
                __descriptionId = bundle.getInt("descriptionId")
            } else {
                throw IllegalArgumentException("Required argument \"descriptionId\" is missing and does not have an android:defaultValue")
            }

            val __openRealActionTextId : Int
            if (bundle.containsKey("openRealActionTextId")) {
                __openRealActionTextId = bundle.getInt("openRealActionTextId")
            } else {
                throw IllegalArgumentException("Required argument \"openRealActionTextId\" is missing and does not have an android:defaultValue")
            }

            val __closeActionTextId : Int
            if (bundle.containsKey("closeActionTextId")) {
                __closeActionTextId = bundle.getInt("closeActionTextId")
            } else {
                throw IllegalArgumentException("Required argument \"closeActionTextId\" is missing and does not have an android:defaultValue")
            }

            val __source : Source
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    // A present key that holds null fails here, because source is non-nullable.
                    __source = bundle.get("source") as Source?
                            ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }

            return OpenRealBottomSheetArgs(__titleId, __descriptionId, __openRealActionTextId,
                __closeActionTextId, __source)
        }
    }
}
