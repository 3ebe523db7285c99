/*
 * Rebuilds the fee sheet's navigation arguments from a Bundle. fromBundle sets the class loader
 * and requires the withdrawalFeeBottomSheetValues key. It checks that the values type can be
 * stored in a bundle, then casts the stored entry. A present key holding null gives args with null
 * values, which the sheet passes on as nulls.
 */
package com.pelvonex.withdrawals.ui.withdrawalFee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class WithdrawalFeeBottomSheetArgs(
    val withdrawalFeeBottomSheetValues: WithdrawalFeeBottomSheetValues?
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalFeeBottomSheetArgs {
            // The class loader is set before any read so the bundle can rebuild the parcelable
            // values class.
            bundle.classLoader = WithdrawalFeeBottomSheetArgs::class.java.classLoader
            val __withdrawalFeeBottomSheetValues : WithdrawalFeeBottomSheetValues?
            if (bundle.containsKey("withdrawalFeeBottomSheetValues")) {
                if (Parcelable::class.java.isAssignableFrom(WithdrawalFeeBottomSheetValues::class.java) ||
                        Serializable::class.java.isAssignableFrom(WithdrawalFeeBottomSheetValues::class.java)) {
                    __withdrawalFeeBottomSheetValues =
                            bundle.get("withdrawalFeeBottomSheetValues") as WithdrawalFeeBottomSheetValues?
                } else {
                    throw UnsupportedOperationException(WithdrawalFeeBottomSheetValues::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails even though a null value is allowed, because no default is
                // declared.
                throw IllegalArgumentException("Required argument \"withdrawalFeeBottomSheetValues\" is missing and does not have an android:defaultValue")
            }
            return WithdrawalFeeBottomSheetArgs(__withdrawalFeeBottomSheetValues)
        }
    }
}
