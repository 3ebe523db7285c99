/*
 * Rebuilds the sheet's single required argument from a navigation Bundle. fromBundle checks that
 * the key exists, that RetirementType can be stored in a Bundle, and that the stored value is not
 * null. Each failed check throws instead of returning a partial object.
 */
package com.pelvonex.home.ui.bottomsheet.withdrawalFullInProgress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.homeCommon.domain.model.RetirementType
import java.io.Serializable

internal data class WithdrawalFullInProgressBottomSheetArgs(
    val retirementType: RetirementType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalFullInProgressBottomSheetArgs {
            // The class loader must be set before reading, or the Bundle cannot unmarshal a
            // RetirementType it stored.
            bundle.setClassLoader(WithdrawalFullInProgressBottomSheetArgs::class.java.classLoader)
            if (!bundle.containsKey("retirementType")) {
                throw IllegalArgumentException("Required argument \"retirementType\" is missing and does not have an android:defaultValue")
            }
            // This check is made on the class itself, not on the stored value. It fails for every
            // call if RetirementType stops being Parcelable or Serializable.
            if (!Parcelable::class.java.isAssignableFrom(RetirementType::class.java) &&
                !Serializable::class.java.isAssignableFrom(RetirementType::class.java)
            ) {
                throw UnsupportedOperationException(
                    RetirementType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key holding null passes the containsKey check but is rejected here,
            // because retirementType is non-null.
            val retirementType = bundle.get("retirementType") as RetirementType?
                ?: throw IllegalArgumentException("Argument \"retirementType\" is marked as non-null but was passed a null value.")
            return WithdrawalFullInProgressBottomSheetArgs(retirementType)
        }
    }
}
