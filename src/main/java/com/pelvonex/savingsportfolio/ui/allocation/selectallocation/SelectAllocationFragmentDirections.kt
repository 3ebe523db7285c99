/*
 * Builds the NavDirections for the routes that leave the allocation selection screen. Routes
 * without data use ActionOnlyNavDirections with a fixed action id. The two routes that carry a
 * value are private data classes that put that value into a Bundle under a fixed key. The
 * companion's factory functions are the only way to create them.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R

class SelectAllocationFragmentDirections {
  /**
   * As a data class, two directions with equal toolbar text compare equal.
   */
  private data class ToErrorFragment(
    public val toolbarText: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.viewIdE

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so callers never share an instance; the key must
        // match the argument name the destination declares.
        val result = Bundle()
        result.putString("toolbarText", this.toolbarText)
        return result
      }
  }

  private data class SelectAllocationToCongratulations(
    public val portfolioId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.viewIdS

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // No check is made, so any Int, including zero or negative, is passed as portfolioId.
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
     */
    public fun getHomeDirections(): NavDirections = ActionOnlyNavDirections(R.id.viewIdH)

    public fun getBackDirections(): NavDirections = ActionOnlyNavDirections(R.id.viewIdR)

    public fun getNextDirections(): NavDirections = ActionOnlyNavDirections(R.id.viewIdT)

    public fun toCongratulations(portfolioId: Int): NavDirections = SelectAllocationToCongratulations(portfolioId)

    public fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

    public fun actionToChooseFunds(): NavDirections = ActionOnlyNavDirections(R.id.toChooseYourFunds)

    public fun actionToInfo(): NavDirections = ActionOnlyNavDirections(R.id.selectAllocationToInfo)

    public fun actionToDetails(): NavDirections = ActionOnlyNavDirections(R.id.selectAllocationToDetails)
  }
}
