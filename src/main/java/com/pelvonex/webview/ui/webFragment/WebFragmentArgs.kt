/*
 * Carries the single required webAction argument for WebFragment in a Bundle. Both toBundle and
 * fromBundle check at run time whether WebCommand is Parcelable or Serializable and use the key
 * "webAction". fromBundle rejects a missing or null value with IllegalArgumentException and any
 * other type with UnsupportedOperationException.
 */
package com.pelvonex.webview.ui.webFragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import java.io.Serializable

data class WebFragmentArgs(
    val webAction: WebCommand
) : NavArgs {
    fun toBundle() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
            putParcelable("webAction", this@WebFragmentArgs.webAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
            putSerializable("webAction", this@WebFragmentArgs.webAction as Serializable)
        } else {
            throw UnsupportedOperationException(WebCommand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // Setting the fragment's class loader lets the bundle rebuild the app's own WebCommand
            // classes when reading them back.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            val __webAction : WebCommand?
            if (bundle.containsKey("webAction")) {
                if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
                    // bundle.get returns whichever form was stored. The cast throws
                    // ClassCastException if the stored value is not a WebCommand.
                    __webAction = bundle.get("webAction") as WebCommand?
                } else {
                    throw UnsupportedOperationException(WebCommand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__webAction == null) {
                    throw IllegalArgumentException("Argument \"webAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webAction\" is missing and does not have an android:defaultValue")
            }
            return WebFragmentArgs(__webAction)
        }
    }
}
