/*
 * Holds the two required navigation arguments of the change-account sheet and rebuilds them from a
 * Bundle. fromBundle checks the direction indicator first and then the account array, and it
 * throws when either one is missing or null.
 */
package com.pelvonex.internalTransfers.ui.changeAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import java.io.Serializable

/**
 * Because this data class has an Array property, its equality and hash code compare the array by
 * reference rather than by contents.
 */
data class ChangeAccountBottomSheetArgs(
    val transferDirectionIndicator: TransferDirectionIndicator,
    val tradingAccountsList: Array<TradingAccount>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeAccountBottomSheetArgs {
            // Setting the class loader lets the bundle unparcel the TradingAccount and indicator
            // classes from this module.
            bundle.classLoader = ChangeAccountBottomSheetArgs::class.java.classLoader
            val tmpTransferDirectionIndicator: TransferDirectionIndicator?
            if (bundle.containsKey("transferDirectionIndicator")) {
                // This runtime check confirms that the indicator type can be stored in a bundle;
                // if neither interface applies, an UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(TransferDirectionIndicator::class.java) || Serializable::class.java.isAssignableFrom(TransferDirectionIndicator::class.java)) {
                    tmpTransferDirectionIndicator = bundle.get("transferDirectionIndicator") as TransferDirectionIndicator?
                    if (tmpTransferDirectionIndicator != null) {
                        val tmpTradingAccountsList: Array<TradingAccount>?
                        if (bundle.containsKey("tradingAccountsList")) {
                            // Each element is cast to TradingAccount, so any other Parcelable in
                            // the array throws ClassCastException. An empty array passes and
                            // yields an empty account array.
                            tmpTradingAccountsList = bundle.getParcelableArray("tradingAccountsList")
                                ?.map { it as TradingAccount }
                                ?.toTypedArray()
                            if (tmpTradingAccountsList == null) {
                                throw IllegalArgumentException("Argument \"tradingAccountsList\" is marked as non-null but was passed a null value.")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"tradingAccountsList\" is missing and does not have an android:defaultValue")
                        }
                        // Reached only when both values are present and non-null.
                        return ChangeAccountBottomSheetArgs(tmpTransferDirectionIndicator, tmpTradingAccountsList)
                    } else {
                        throw IllegalArgumentException("Argument \"transferDirectionIndicator\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TransferDirectionIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferDirectionIndicator\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
