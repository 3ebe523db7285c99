/*
 * Rebuilds the sheet's single required argument, the retirement account type, from a navigation
 * Bundle. fromBundle checks that the key is present, that the type is supported and that the value
 * is not null, in that order. It throws on the first failed check, so any args object it returns
 * holds a non-null account type.
 */
package com.pelvonex.save.ui.save.bottomsheet.withdrawalFullInProgress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import java.io.Serializable

/**
 * WithdrawalFullInProgressBottomSheetArgs:
 *
 * args class for [WithdrawalFullInProgressBottomSheet].
 */
data class WithdrawalFullInProgressBottomSheetArgs(
    val retirementAccountType: SaveRetirementAccountType
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("ComplexCondition")
        fun fromBundle(bundle: Bundle): WithdrawalFullInProgressBottomSheetArgs {
            // Sets the bundle's class loader to this class's loader so that parcelled or
            // serialized values of app types can be unmarshalled when they are read.
            bundle.classLoader = WithdrawalFullInProgressBottomSheetArgs::class.java.classLoader
            val __retirementAccountType: SaveRetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                // The check runs on the class, not on the value. An enum passes the Serializable
                // branch because Kotlin enums extend java.lang.Enum, which implements
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)
                ) {
                    __retirementAccountType = bundle.get("retirementAccountType") as SaveRetirementAccountType?
                    if (__retirementAccountType == null) {
                        throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            return WithdrawalFullInProgressBottomSheetArgs(__retirementAccountType)
        }
    }
}
