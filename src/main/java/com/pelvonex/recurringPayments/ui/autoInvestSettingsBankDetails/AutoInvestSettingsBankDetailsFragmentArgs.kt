/*
 * Carries the bank detail rows passed to the bank details screen and rebuilds them from a Bundle.
 * fromBundle reads the "bankInfo" parcelable array, casts each element to BankTransferDetails, and
 * throws IllegalArgumentException when the key is absent or its value is null.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettingsBankDetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails

data class AutoInvestSettingsBankDetailsFragmentArgs(
    val bankInfo: Array<BankTransferDetails>,
) : NavArgs {

    @Suppress("unchecked_cast", "SpreadOperator")
    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle): AutoInvestSettingsBankDetailsFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel
            // BankTransferDetails, which the default loader may not find.
            bundle.classLoader = AutoInvestSettingsBankDetailsFragmentArgs::class.java.classLoader
            val __bankInfo: Array<BankTransferDetails>
            if (bundle.containsKey("bankInfo")) {
                val bankInfo = bundle.getParcelableArray("bankInfo")
                if (bankInfo != null) {
                    __bankInfo = Array(bankInfo.size) {
                        // Each element is cast on its own, so an element of another type throws
                        // ClassCastException.
                        bankInfo[it] as BankTransferDetails
                    }
                } else {
                    throw IllegalArgumentException(
                        "Argument \"bankInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"bankInfo\" is missing and does not have an android:defaultValue")
            }
            return AutoInvestSettingsBankDetailsFragmentArgs(__bankInfo)
        }
    }
}
