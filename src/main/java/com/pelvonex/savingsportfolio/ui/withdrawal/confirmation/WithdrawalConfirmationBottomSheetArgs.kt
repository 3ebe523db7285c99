/*
 * Rebuilds the withdrawal confirmation sheet's three navigation arguments from a Bundle and
 * rejects a missing key, or a null amount, with IllegalArgumentException. The three values match
 * the amount, portfolioId and isWithdrawAllActive parameters that the sheet's ViewModel factory
 * takes.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawalConfirmationBottomSheetArgs(
  val portfolioId: Int,
  val isWithdrawAllActive: Boolean,
  val amount: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawalConfirmationBottomSheetArgs {
      // Points the Bundle at this class's loader before any value is read from it.
      bundle.classLoader = WithdrawalConfirmationBottomSheetArgs::class.java.classLoader
      val __portfolioId : Int
      if (bundle.containsKey("portfolioId")) {
        __portfolioId = bundle.getInt("portfolioId")
      } else {
        throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
      }
      val __isWithdrawAllActive : Boolean
      if (bundle.containsKey("isWithdrawAllActive")) {
        __isWithdrawAllActive = bundle.getBoolean("isWithdrawAllActive")
      } else {
        throw IllegalArgumentException("Required argument \"isWithdrawAllActive\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        // containsKey alone is not enough here, because a key that holds a null String still
        // passes that check, so the null value is rejected separately.
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      return WithdrawalConfirmationBottomSheetArgs(__portfolioId, __isWithdrawAllActive, __amount)
    }
  }
}
