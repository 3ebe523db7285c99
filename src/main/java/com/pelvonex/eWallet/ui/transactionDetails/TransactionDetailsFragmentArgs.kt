/*
 * Rebuilds the transaction details screen's four navigation arguments from a Bundle and wraps them
 * in a NavArgs data class. fromBundle reads the keys in a fixed order (reference, description,
 * logo, side) and throws on the first one that is missing, so every key must be present even when
 * its value may be null. Logo and BookingSide are read untyped with bundle.get and cast, after a
 * runtime check that their classes can be stored in a Bundle.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.ui.common.classes.Logo
import java.io.Serializable

data class TransactionDetailsFragmentArgs(
    val reference: String,
    val description: String?,
    val logo: Logo,
    val side: BookingSide,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailsFragmentArgs {
            // The Bundle's class loader is set to the app's own before any read so that Parcelable
            // values such as logo can be unmarshalled into app classes.
            bundle.classLoader = TransactionDetailsFragmentArgs::class.java.classLoader
            val reference : String
            if (bundle.containsKey("reference")) {
                reference = bundle.getString("reference") ?: throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other three arguments, description accepts a null value, but its key must
            // still be present; a missing key throws just as it does for the required ones.
            val description : String?
            if (bundle.containsKey("description")) {
                description = bundle.getString("description")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val logo : Logo
            if (bundle.containsKey("logo")) {
                if (Parcelable::class.java.isAssignableFrom(Logo::class.java) || Serializable::class.java.isAssignableFrom(Logo::class.java)) {
                    // The check above is on the declared class, not on the stored value, so a
                    // stored value of another type fails this cast with ClassCastException rather
                    // than IllegalArgumentException.
                    logo = bundle.get("logo") as Logo? ?: throw IllegalArgumentException("Argument \"logo\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Logo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logo\" is missing and does not have an android:defaultValue")
            }
            val side : BookingSide
            if (bundle.containsKey("side")) {
                if (Parcelable::class.java.isAssignableFrom(BookingSide::class.java) || Serializable::class.java.isAssignableFrom(BookingSide::class.java)) {
                    side = bundle.get("side") as BookingSide? ?: throw IllegalArgumentException("Argument \"side\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(BookingSide::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"side\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailsFragmentArgs(reference, description, logo, side)
        }
    }
}
