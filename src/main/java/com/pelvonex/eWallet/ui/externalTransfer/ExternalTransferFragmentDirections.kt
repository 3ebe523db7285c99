/*
 * Builds navigation directions out of the external transfer screen: an action to start with no
 * arguments, and an action to the details screen that packs the recipient and an optional initial
 * account id into a Bundle. The details class is private, so callers get it only through the
 * companion factory.
 */
package com.pelvonex.eWallet.ui.externalTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import java.io.Serializable

class ExternalTransferFragmentDirections {
    private data class ExternalTransferToExternalTransferDetails(
        val recipient: Recipient,
        val initialTransferAccountId: String? = null
    ) : NavDirections {
        override val actionId: Int = com.pelvonex.eWallet.R.id.externalTransferToExternalTransferDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checked at runtime on every read of arguments: Parcelable is tried first, then
                // Serializable; if Recipient implements neither, reading arguments throws instead
                // of navigating.
                if (Parcelable::class.java.isAssignableFrom(Recipient::class.java)) {
                    result.putParcelable("recipient", this.recipient as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipient::class.java)) {
                    result.putSerializable("recipient", this.recipient as Serializable)
                } else {
                    throw UnsupportedOperationException(Recipient::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null id is stored as a null value, so the key is always present in the Bundle.
                result.putString("initialTransferAccountId", this.initialTransferAccountId)
                return result
            }
    }

    companion object {
        fun toStart(): NavDirections = ActionOnlyNavDirections(com.pelvonex.eWallet.R.id.toStart)

        fun toExternalTransferDetails(recipient: Recipient,
                initialTransferAccountId: String? = null): NavDirections =
                ExternalTransferToExternalTransferDetails(recipient, initialTransferAccountId)
    }
}
