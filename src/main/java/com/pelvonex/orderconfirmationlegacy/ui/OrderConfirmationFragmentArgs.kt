/*
 * Rebuilds this fragment's single required argument from a navigation Bundle. fromBundle looks up
 * the "confirmationData" key and reads it only when ConfirmationData is Parcelable or
 * Serializable. It throws if the key is missing or its value is null, and otherwise wraps the
 * value in the args object.
 */
package com.pelvonex.orderconfirmationlegacy.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import java.io.Serializable

data class OrderConfirmationFragmentArgs(
    val confirmationData: ConfirmationData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderConfirmationFragmentArgs {
            // The class loader is set before bundle.get so that a Parcelable value can be rebuilt
            // with this module's classes.
            bundle.classLoader = OrderConfirmationFragmentArgs::class.java.classLoader
            val __confirmationData: ConfirmationData?
            if (bundle.containsKey("confirmationData")) {
                // This runtime check means a type that is neither Parcelable nor Serializable
                // fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ConfirmationData::class.java)
                    || Serializable::class.java.isAssignableFrom(ConfirmationData::class.java)
                ) {
                    __confirmationData = bundle.get("confirmationData") as ConfirmationData?
                } else {
                    throw UnsupportedOperationException(ConfirmationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because confirmationData is
                // non-null.
                if (__confirmationData == null) {
                    throw IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue")
            }
            return OrderConfirmationFragmentArgs(__confirmationData)
        }
    }
}
