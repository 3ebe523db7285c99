/*
 * Rebuilds the unlock screen's navigation arguments from a Bundle and requires both keys to be
 * present. fromBundle reads the boolean flag first, then the direction object. It throws
 * IllegalArgumentException for a missing key or a null direction, and
 * UnsupportedOperationException if the direction type is neither Parcelable nor Serializable.
 */
package com.pelvonex.unlock.ui.unlock

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import java.io.Serializable

data class UnlockFragmentArgs(
    val forgotButtonVisible: Boolean,
    val onUnlockDirection: OnUnlockDirection
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockFragmentArgs {
            // Sets the class loader so that a Parcelable direction stored in the bundle can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(UnlockFragmentArgs::class.java.classLoader)
            val __forgotButtonVisible : Boolean
            // containsKey is checked first because getBoolean would quietly return false for an
            // absent key.
            if (bundle.containsKey("forgotButtonVisible")) {
                __forgotButtonVisible = bundle.getBoolean("forgotButtonVisible")
            } else {
                throw IllegalArgumentException("Required argument \"forgotButtonVisible\" is missing and does not have an android:defaultValue")
            }
            val __onUnlockDirection : OnUnlockDirection?
            if (bundle.containsKey("onUnlockDirection")) {
                // The check runs on the declared class, not on the stored value, so every call
                // takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(OnUnlockDirection::class.java) ||
                    Serializable::class.java.isAssignableFrom(OnUnlockDirection::class.java)) {
                    __onUnlockDirection = bundle.get("onUnlockDirection") as OnUnlockDirection?
                } else {
                    throw UnsupportedOperationException(OnUnlockDirection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value passes the nullable cast above, so null
                // has to be rejected separately.
                if (__onUnlockDirection == null) {
                    throw IllegalArgumentException("Argument \"onUnlockDirection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onUnlockDirection\" is missing and does not have an android:defaultValue")
            }
            return UnlockFragmentArgs(__forgotButtonVisible, __onUnlockDirection)
        }
    }
}
