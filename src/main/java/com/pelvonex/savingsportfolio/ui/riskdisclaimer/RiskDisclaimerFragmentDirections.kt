/*
 * Navigation directions from the risk disclaimer. The only action leads to the allocation and
 * carries where to pop back to.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

class RiskDisclaimerFragmentDirections private constructor() {
  private data class ActionRiskDisclaimerToAllocation(
    private val popDestination: PopAllocationDestination,
  ) : NavDirections {
    override val actionId: Int = R.id.actionRiskDisclaimerToAllocation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Rebuilt on every read; the destination goes in as a Serializable under "popDestination",
        // so it must be read back under that key.
        result.putSerializable("popDestination", this.popDestination as Serializable)
        return result
      }
  }

  companion object {
    fun actionRiskDisclaimerToAllocation(popDestination: PopAllocationDestination): NavDirections =
        ActionRiskDisclaimerToAllocation(popDestination)
  }
}
