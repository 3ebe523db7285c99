/*
 * Builds the NavDirections for the three actions that leave the choose-icon screen. Each companion
 * factory wraps its one argument in a private data class. That class supplies the action id and
 * packs the argument into a Bundle under a fixed key. The private constructor leaves the factories
 * as the only entry point.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R

public class ChooseIconFragmentDirections private constructor() {
  /**
   * As data classes, two directions with the same portfolioId compare equal.
   */
  private data class PopUpToCongratulation(
    public val portfolioId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.popUpToCongratulation

    /**
     * A new Bundle is built on each read, so changing a returned Bundle does not change later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  private data class PopUpToEditSettings(
    public val portfolioId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.popUpToEditSettings

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  private data class ToErrorFragment(
    public val toolbarText: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toErrorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("toolbarText", this.toolbarText)
        return result
      }
  }

  public companion object {
    public fun popUpToCongratulation(portfolioId: Int): NavDirections = PopUpToCongratulation(portfolioId)

    public fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

    public fun popUpToEditSettings(portfolioId: Int): NavDirections = PopUpToEditSettings(portfolioId)
  }
}
