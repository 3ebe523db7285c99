/*
 * Turns a navigation Bundle into typed arguments for the rebalance confirmation sheet. fromBundle
 * reads the portfolio id and the order candidate array, and throws IllegalArgumentException when
 * either key is absent.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate

public data class RebalanceConfirmationBottomSheetArgs(
  public val portfolioId: Int,
  public val orderCandidates: Array<OrderCandidate>,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RebalanceConfirmationBottomSheetArgs {
      // Points the Bundle at this class's loader so the OrderCandidate parcelables in the array
      // can be unmarshalled.
      bundle.classLoader = RebalanceConfirmationBottomSheetArgs::class.java.classLoader
      val   __portfolioId : Int
      if (bundle.containsKey("portfolioId")) {
        __portfolioId = bundle.getInt("portfolioId")
      } else {
        throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
      }
      val   __orderCandidates : Array<OrderCandidate>?
      if (bundle.containsKey("orderCandidates")) {
        // Each parcelable element is cast to OrderCandidate, so an element of any other type fails
        // with ClassCastException; a key that is present but holds null reaches the null check
        // below.
        __orderCandidates = bundle.getParcelableArray("orderCandidates")?.map { it as OrderCandidate }?.toTypedArray()
        if (__orderCandidates == null) {
          throw IllegalArgumentException("Argument \"orderCandidates\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderCandidates\" is missing and does not have an android:defaultValue")
      }
      return RebalanceConfirmationBottomSheetArgs(__portfolioId, __orderCandidates)
    }
  }
}
