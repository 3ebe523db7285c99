/*
 * Builds the navigation actions that leave the proxy screen. Each companion factory wraps its
 * argument in a private data class implementing NavDirections. The navigation component then reads
 * the action id and the argument Bundle from that object. Each arguments getter checks at runtime
 * whether the argument's type is Parcelable or Serializable and stores the argument under a fixed
 * key with the matching Bundle call. Because these are data classes, two directions built from
 * equal arguments compare equal.
 */
package com.pelvonex.internalTransfers.ui.internalTransfersProxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.internalTransfers.R
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersValues
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

class InternalTransfersProxyFragmentDirections private constructor() {
    private data class ToWebFragment(val webAction: WebCommand) : NavDirections {
        override val actionId = R.id.j

        override val arguments: Bundle
            @SuppressWarnings(
                "CyclomaticComplexMethod",
                "LongMethod",
            )
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
                    result.putParcelable("webAction", this.webAction as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(WebCommand::class.java)
                ) {
                    result.putSerializable("webAction", this.webAction as java.io.Serializable)
                } else {
                    // This is reached only if WebCommand implements neither interface, and the
                    // error surfaces when arguments is read, not when toWeb is called.
                    throw UnsupportedOperationException(
                        WebCommand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    private data class ToInternalTransfersFragment(val initialValues: InternalTransfersValues?) : NavDirections {
        override val actionId = R.id.g

        override val arguments: Bundle
            @SuppressWarnings(
                "CyclomaticComplexMethod",
                "LongMethod",
            )
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InternalTransfersValues::class.java)) {
                    // The cast is to a nullable type, so a null initialValues is stored as a null
                    // entry instead of throwing.
                    result.putParcelable("initialValues", this.initialValues as Parcelable?)
                } else if (java.io.Serializable::class.java.isAssignableFrom(InternalTransfersValues::class.java)) {
                    result.putSerializable("initialValues", this.initialValues as java.io.Serializable?)
                }
                // If neither interface matches, nothing is stored and, unlike ToWebFragment, no
                // exception is thrown, so the Bundle comes back empty.
                return result
            }
    }

    companion object {
        fun toWeb(webAction: WebCommand): NavDirections = ToWebFragment(webAction)

        /**
         * The null default is what the view model's failure path relies on to open the transfers
         * screen without preloaded values.
         */
        fun toInternalTransfers(initialValues: InternalTransfersValues? = null): NavDirections = ToInternalTransfersFragment(initialValues)
    }
}
