/*
 * Rebuilds the history screen's arguments from a navigation Bundle; the card token is optional and
 * stays null when the key is absent.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionHistoryFragmentArgs(
  val cardToken: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionHistoryFragmentArgs {
      bundle.setClassLoader(TransactionHistoryFragmentArgs::class.java.classLoader)
      val __cardToken : String?
      if (bundle.containsKey("cardToken")) {
        __cardToken = bundle.getString("cardToken")
      } else {
        __cardToken = null
      }
      return TransactionHistoryFragmentArgs(__cardToken)
    }
  }
}
