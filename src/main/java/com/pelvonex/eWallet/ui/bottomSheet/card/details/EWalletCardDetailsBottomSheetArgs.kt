/*
 * Rebuilds the sheet's navigation arguments from a Bundle, and requires the card details entry to
 * be present, of a type a Bundle can store, and non-null. Each failed check throws instead of
 * returning partial arguments.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.card.CardDetails
import java.io.Serializable

data class EWalletCardDetailsBottomSheetArgs(
    val cardDetails: CardDetails,
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): EWalletCardDetailsBottomSheetArgs {
            // The class loader is set before reading so the Bundle can restore the custom
            // CardDetails class.
            bundle.classLoader = EWalletCardDetailsBottomSheetArgs::class.java.classLoader
            val cardDetails: CardDetails?
            if (bundle.containsKey("cardDetails")) {
                // This tests the CardDetails class itself, not the stored value, so a class that
                // is neither Parcelable nor Serializable fails on every read.
                if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(CardDetails::class.java)) {
                    cardDetails = bundle.get("cardDetails") as CardDetails?
                } else {
                    throw UnsupportedOperationException(CardDetails::class.java.name + 
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing"
                        + " and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the checks above, because the nullable
            // cast keeps null, so it is rejected here.
            if (cardDetails == null) {
                throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null"
                        + " but was passed a null value.")
            }
            return EWalletCardDetailsBottomSheetArgs(cardDetails)
        }
    }
}
