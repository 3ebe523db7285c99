/*
 * Rebuilds the proxy destination's arguments from a Bundle, where "initialAccountId" is an
 * optional string and "fromDeposit" is a required boolean.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OwnTransferProxyFragmentArgs(
  val fromDeposit: Boolean,
  val initialAccountId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OwnTransferProxyFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = OwnTransferProxyFragmentArgs::class.java.classLoader
      val __initialAccountId : String?
      if (bundle.containsKey("initialAccountId")) {
        __initialAccountId = bundle.getString("initialAccountId")
      } else {
        __initialAccountId = null
      }
      val __fromDeposit : Boolean
      // A missing "fromDeposit" key throws IllegalArgumentException, because no default value is
      // supplied for it.
      if (bundle.containsKey("fromDeposit")) {
        __fromDeposit = bundle.getBoolean("fromDeposit")
      } else {
        throw IllegalArgumentException("Required argument \"fromDeposit\" is missing and does not have an android:defaultValue")
      }
      return OwnTransferProxyFragmentArgs(__fromDeposit, __initialAccountId)
    }
  }
}
