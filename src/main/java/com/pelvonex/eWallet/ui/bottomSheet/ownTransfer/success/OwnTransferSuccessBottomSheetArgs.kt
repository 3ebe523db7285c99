/*
 * Rebuilds the success sheet's navigation arguments from a Bundle and requires a non-null
 * sourceAccountType. fromBundle first checks that the key exists. It then checks that the type can
 * be stored in a bundle and casts the stored value. It throws IllegalArgumentException when the
 * key is absent or the value is null.
 */
package com.pelvonex.eWallet.ui.bottomSheet.ownTransfer.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import java.io.Serializable

data class OwnTransferSuccessBottomSheetArgs(
    val sourceAccountType: OwnTransferAccountType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OwnTransferSuccessBottomSheetArgs {
            // Sets the class loader so that Parcelable or Serializable values of app types can be
            // read back from the bundle.
            bundle.setClassLoader(OwnTransferSuccessBottomSheetArgs::class.java.classLoader)
            val __sourceAccountType: OwnTransferAccountType?
            if (bundle.containsKey("sourceAccountType")) {
                // Checks the class itself, not the stored value; a Kotlin enum type would pass
                // here because enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(OwnTransferAccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OwnTransferAccountType::class.java)
                ) {
                    __sourceAccountType =
                        bundle.get("sourceAccountType") as OwnTransferAccountType?
                } else {
                    throw UnsupportedOperationException(
                        OwnTransferAccountType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__sourceAccountType == null) {
                    throw IllegalArgumentException("Argument \"sourceAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceAccountType\" is missing and does not have an android:defaultValue")
            }
            // Both failure paths throw, so the value is smart-cast to non-null here.
            return OwnTransferSuccessBottomSheetArgs(__sourceAccountType)
        }
    }
}
