/*
 * Navigation argument for the history filter screen, rebuilt from a Bundle; if the isNewPortfolio
 * key is absent, the flag defaults to false instead of failing.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historyfilter

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryFilterFragmentArgs(
  val isNewPortfolio: Boolean,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryFilterFragmentArgs {
      // The class loader is set before the bundle is read.
      bundle.setClassLoader(HistoryFilterFragmentArgs::class.java.classLoader)
      val __result = HistoryFilterFragmentArgs(
        isNewPortfolio = if (bundle.containsKey("isNewPortfolio")) {
        bundle.getBoolean("isNewPortfolio") } else {
        false
      }
      )
      return __result
    }
  }
}
