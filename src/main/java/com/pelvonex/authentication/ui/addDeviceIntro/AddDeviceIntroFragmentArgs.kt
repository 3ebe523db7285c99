/*
 * Reads the required "tgt" navigation argument from a Bundle into a typed NavArgs holder.
 */
package com.pelvonex.authentication.ui.addDeviceIntro

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AddDeviceIntroFragmentArgs(
    val tgt: String
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers invoke fromBundle as a static method on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDeviceIntroFragmentArgs {
            bundle.classLoader = AddDeviceIntroFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are rejected separately, each with its own
            // IllegalArgumentException, so the constructor only receives a non-null string.
            val tgt: String? = if (bundle.containsKey("tgt")) {
                bundle.getString("tgt")
            } else {
                throw IllegalArgumentException("Required argument \"tgt\" is missing and does not have an android:defaultValue")
            }
            if (tgt == null) {
                throw IllegalArgumentException("Argument \"tgt\" is marked as non-null but was passed a null value.")
            }
            return AddDeviceIntroFragmentArgs(tgt)
        }
    }
}
