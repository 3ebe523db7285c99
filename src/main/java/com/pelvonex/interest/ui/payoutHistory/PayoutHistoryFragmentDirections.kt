/*
 * Builds the navigation directions from payout history to payout details. The only entry point is
 * the companion factory, and the interest date is passed in the arguments Bundle.
 */
package com.pelvonex.interest.ui.payoutHistory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.interest.R

internal class PayoutHistoryFragmentDirections private constructor() {
  private data class PayoutHistoryToPayoutDetailsFragment(
    val interestDate: Long
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.e

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The date is sent as a Long under the key interestDate, so the receiving side must read
        // it by that key.
        result.putLong("interestDate", this.interestDate)
        return result
      }
  }

  companion object {
    fun toPayoutDetailsFragment(interestDate: Long): NavDirections =
        PayoutHistoryToPayoutDetailsFragment(interestDate)
  }
}
