/*
 * Carries the SDK token into the document screen in a Bundle under the key sdkToken. toBundle and
 * fromBundle must use the same key.
 */
package com.pelvonex.ixsafen.ui.document

import android.os.Bundle
import androidx.navigation.NavArgs

data class IxsafenDocumentFragmentArgs(
    val sdkToken: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("sdkToken", sdkToken)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IxsafenDocumentFragmentArgs {
            bundle.classLoader = IxsafenDocumentFragmentArgs::class.java.classLoader
            // A missing key and a key holding null each throw IllegalArgumentException, with
            // different messages. An empty string is accepted.
            if (!bundle.containsKey("sdkToken")) {
                throw IllegalArgumentException("Required argument \"sdkToken\" is missing and does not have an android:defaultValue")
            }

            return IxsafenDocumentFragmentArgs(
                sdkToken = bundle.getString("sdkToken")
                    ?: throw IllegalArgumentException("Argument \"sdkToken\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
