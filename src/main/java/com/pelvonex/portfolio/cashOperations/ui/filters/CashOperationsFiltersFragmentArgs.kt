package com.pelvonex.portfolio.cashOperations.ui.filters

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the cash operations filters screen.
 */
public data class CashOperationsFiltersFragmentArgs(
  public val myTradesOnly: Boolean,
) : NavArgs {

  public companion object {
    /**
     * @param bundle Bundle to extract Navigation Arguments
     * @return the arguments read from [bundle]
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashOperationsFiltersFragmentArgs {
      // Set before reading so that values unparceled from the bundle resolve with this class's
      // loader.
      bundle.classLoader = CashOperationsFiltersFragmentArgs::class.java.classLoader
      val __myTradesOnly : Boolean
      // getBoolean would silently return false for a missing key, so absence is checked first and
      // fails loudly instead.
      if (bundle.containsKey("myTradesOnly")) {
        __myTradesOnly = bundle.getBoolean("myTradesOnly")
      } else {
        throw IllegalArgumentException("Required argument \"myTradesOnly\" is missing and does not have an android:defaultValue")
      }
      return CashOperationsFiltersFragmentArgs(__myTradesOnly)
    }
  }
}
