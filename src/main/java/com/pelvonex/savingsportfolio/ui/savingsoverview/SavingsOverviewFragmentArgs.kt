/*
 * Holds the savings overview fragment's navigation arguments and rebuilds them from a Bundle,
 * where the portfolio id must be present and both flags fall back to false when their keys are
 * absent.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import android.os.Bundle
import androidx.navigation.NavArgs

data class SavingsOverviewFragmentArgs(
  val portfolioId: Int,
  val shouldShowRebalanceNotPossible: Boolean = false,
  val shouldShowFinishExecution: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavingsOverviewFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = SavingsOverviewFragmentArgs::class.java.classLoader
      val __portfolioId : Int?
      if (bundle.containsKey("portfolioId")) {
        // If the key holds a value that is not an Int, getInt gives 0 rather than throwing.
        __portfolioId = bundle.getInt("portfolioId")
      } else {
        // A missing id fails at once because, unlike the two flags, it has no default.
        throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
      }
      val __shouldShowRebalanceNotPossible : Boolean?
      if (bundle.containsKey("shouldShowRebalanceNotPossible")) {
        __shouldShowRebalanceNotPossible = bundle.getBoolean("shouldShowRebalanceNotPossible")
      } else {
        __shouldShowRebalanceNotPossible = false
      }
      val __shouldShowFinishExecution : Boolean?
      if (bundle.containsKey("shouldShowFinishExecution")) {
        __shouldShowFinishExecution = bundle.getBoolean("shouldShowFinishExecution")
      } else {
        __shouldShowFinishExecution = false
      }
      return SavingsOverviewFragmentArgs(__portfolioId, __shouldShowRebalanceNotPossible,
          __shouldShowFinishExecution)
    }
  }
}
