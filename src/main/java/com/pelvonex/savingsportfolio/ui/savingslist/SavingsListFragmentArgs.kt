/*
 * Holds the savings list screen's navigation arguments and rebuilds them from a Bundle. A missing
 * "portfolioList" key yields null and a missing "showToolbar" key yields false, so an empty Bundle
 * gives (null, false).
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import java.io.Serializable

data class SavingsListFragmentArgs(
  val portfolioList: SavingsPortfolioList?,
  val showToolbar: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavingsListFragmentArgs {
      // Set before any read so the Bundle unmarshals the portfolio list with this class's class
      // loader.
      bundle.classLoader = SavingsListFragmentArgs::class.java.classLoader
      val __portfolioList : SavingsPortfolioList?
      if (bundle.containsKey("portfolioList")) {
        // Reflection check on the declared type: if it is neither Parcelable nor Serializable, a
        // present key throws instead of being read.
        if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioList::class.java) ||
            Serializable::class.java.isAssignableFrom(SavingsPortfolioList::class.java)) {
          __portfolioList = bundle.get("portfolioList") as SavingsPortfolioList?
        } else {
          throw UnsupportedOperationException(SavingsPortfolioList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __portfolioList = null
      }
      val __showToolbar : Boolean
      if (bundle.containsKey("showToolbar")) {
        __showToolbar = bundle.getBoolean("showToolbar")
      } else {
        __showToolbar = false
      }
      return SavingsListFragmentArgs(__portfolioList, __showToolbar)
    }
  }
}
