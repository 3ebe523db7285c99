/*
 * Rebuilds the typed arguments of the external transfer details screen from a Bundle. recipient is
 * required and must be non-null, while initialTransferAccountId is optional and becomes null when
 * its key is absent.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import java.io.Serializable

data class ExternalTransferDetailsFragmentArgs(
    val recipient: Recipient,
    val initialTransferAccountId: String?
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalTransferDetailsFragmentArgs {
            // Sets the class loader before any read so the stored Recipient can be unmarshalled
            // with this app's classes.
            bundle.classLoader = ExternalTransferDetailsFragmentArgs::class.java.classLoader
            // An absent key and a key that holds null fail with two different
            // IllegalArgumentException messages.
            if (bundle.containsKey("recipient") == false) {
                throw IllegalArgumentException("Required argument \"recipient\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Recipient::class.java) &&
                !Serializable::class.java.isAssignableFrom(Recipient::class.java)
            ) {
                throw UnsupportedOperationException("${Recipient::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return ExternalTransferDetailsFragmentArgs(
                bundle["recipient"] as Recipient? ?: throw IllegalArgumentException("Argument \"recipient\" is marked as non-null but was passed a null value."),
                if (bundle.containsKey("initialTransferAccountId")) {
                    bundle.getString("initialTransferAccountId")
                } else {
                    null
                }
            )
        }
    }
}
