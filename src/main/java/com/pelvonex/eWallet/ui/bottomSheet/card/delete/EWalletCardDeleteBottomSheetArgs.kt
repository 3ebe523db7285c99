/*
 * Holds the one navigation argument of the card delete bottom sheet, a nullable date string, and
 * rebuilds it from a Bundle.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.delete

import android.os.Bundle
import androidx.navigation.NavArgs

public data class EWalletCardDeleteBottomSheetArgs(

	public val nextEligibleCreationDate: String?
) : NavArgs {

	public companion object {
		@JvmStatic
		@JvmName("fromBundle")
		public fun fromBundle(bundle: Bundle): EWalletCardDeleteBottomSheetArgs {
			bundle.setClassLoader(EWalletCardDeleteBottomSheetArgs::class.java.getClassLoader())
			val __nextEligibleCreationDate : String?
			if (bundle.containsKey("nextEligibleCreationDate")) {
				__nextEligibleCreationDate = bundle.getString("nextEligibleCreationDate")
			} else {
				throw IllegalArgumentException("Required argument \"nextEligibleCreationDate\" is missing and does not have an android:defaultValue")
			}
			return EWalletCardDeleteBottomSheetArgs(__nextEligibleCreationDate)
		}
	}
}
