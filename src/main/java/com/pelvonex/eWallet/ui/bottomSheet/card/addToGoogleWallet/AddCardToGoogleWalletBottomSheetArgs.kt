/*
 * Holds the sheet's single required argument, opc. fromBundle reads it back from a Bundle and
 * throws IllegalArgumentException when the key is missing or its value is null.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import java.io.Serializable

public data class AddCardToGoogleWalletBottomSheetArgs(
  public val opc: GoogleWalletOpc,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddCardToGoogleWalletBottomSheetArgs {
      // The class loader is set so the Bundle can unmarshal the app's own Parcelable classes.
      bundle.setClassLoader(AddCardToGoogleWalletBottomSheetArgs::class.java.classLoader)
      val __opc : GoogleWalletOpc?
      if (bundle.containsKey("opc")) {
        // This check depends only on the declared type, so it gives the same result on every call.
        if (Parcelable::class.java.isAssignableFrom(GoogleWalletOpc::class.java) ||
            Serializable::class.java.isAssignableFrom(GoogleWalletOpc::class.java)) {
          __opc = bundle.get("opc") as GoogleWalletOpc?
        } else {
          throw UnsupportedOperationException(GoogleWalletOpc::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__opc == null) {
          throw IllegalArgumentException("Argument \"opc\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"opc\" is missing and does not have an android:defaultValue")
      }
      return AddCardToGoogleWalletBottomSheetArgs(__opc)
    }
  }
}
