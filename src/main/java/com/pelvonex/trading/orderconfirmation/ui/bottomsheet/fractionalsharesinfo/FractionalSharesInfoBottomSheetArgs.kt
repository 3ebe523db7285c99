/*
 * Holds the sheet's two navigation arguments and rebuilds them from a Bundle. Both keys are
 * required, so a missing key or a null volume throws IllegalArgumentException.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class FractionalSharesInfoBottomSheetArgs(
	val volume: String,
	val isBuy: Boolean,
) : NavArgs {
	companion object {
		@Suppress("unused")
		@JvmStatic
		fun fromBundle(bundle: Bundle): FractionalSharesInfoBottomSheetArgs {
			// The bundle's class loader is set to this class's loader before any values are read.
			bundle.classLoader = FractionalSharesInfoBottomSheetArgs::class.java.classLoader
			val volumeStr = if (bundle.containsKey("volume")) {
				val volume = bundle.getString("volume")
				requireNotNull(volume) { "Argument \"volume\" is marked as non-null but was passed a null value." }
			} else {
				throw IllegalArgumentException("Required argument \"volume\" is missing and does not have an android:defaultValue")
			}
			val isBuySet = if (bundle.containsKey("isBuy")) {
				// The key is known to be present here, so a stored false is told apart from a
				// missing argument.
				bundle.getBoolean("isBuy")
			} else {
				throw IllegalArgumentException("Required argument \"isBuy\" is missing and does not have an android:defaultValue")
			}
			return FractionalSharesInfoBottomSheetArgs(volumeStr, isBuySet)
		}
	}
}
