/*
 * Builds the navigation directions from the edit-settings screen to its name editor and its icon
 * editor. Both go through one private NavDirections class that differs only in action id. Each
 * carries the plan and the destination to pop back to.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase

class EditSettingsFragmentDirections private constructor() {
  private data class ActionToEditSetting(
    override val actionId: Int,
    private val savingsPortfolioBase: SavingsPortfolioBase,
    private val popDestination: PopEditSettingsDestination,
  ) : NavDirections {
    /**
     * The bundle is rebuilt on every read. The plan goes in as a Parcelable and the pop
     * destination as a Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("savingsPortfolioBase", this.savingsPortfolioBase)
        result.putSerializable("popDestination", this.popDestination)
        return result
      }
  }

  companion object {
    fun actionToEditIcon(
      savingsPortfolioBase: SavingsPortfolioBase,
      popDestination: PopEditSettingsDestination,
    ): NavDirections = ActionToEditSetting(R.id.actionToEditIcon, savingsPortfolioBase, popDestination)

    fun actionToEditName(
      savingsPortfolioBase: SavingsPortfolioBase,
      popDestination: PopEditSettingsDestination,
    ): NavDirections = ActionToEditSetting(R.id.actionToEditName, savingsPortfolioBase, popDestination)
  }
}
