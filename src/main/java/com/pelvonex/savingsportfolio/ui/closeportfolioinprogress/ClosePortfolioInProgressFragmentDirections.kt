/*
 * Builds navigation actions out of the close-portfolio-in-progress screen. One is an argument-free
 * action to the investment plans list. The other goes to the savings list and carries an optional
 * portfolio list and a toolbar flag in its argument Bundle.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import java.io.Serializable

class ClosePortfolioInProgressFragmentDirections {
  private data class ToSavingsListFragment(
    private val portfolioList: SavingsPortfolioList?,
    private val showToolbar: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.toSavingsListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the runtime type of SavingsPortfolioList. If that type is neither
        // Parcelable nor Serializable, the portfolioList key is left out, but showToolbar is
        // written in every case.
        if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioList::class.java)) {
          result.putParcelable("portfolioList", this.portfolioList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingsPortfolioList::class.java)) {
          result.putSerializable("portfolioList", this.portfolioList as Serializable?)
        }
        result.putBoolean("showToolbar", this.showToolbar)
        return result
      }
  }

  companion object {
    fun navigateWithoutArgs(): NavDirections =
        ActionOnlyNavDirections(R.id.toInvestmentPlansList)

    fun toSavingsList(portfolioList: SavingsPortfolioList? = null, showToolbar: Boolean = false):
        NavDirections = ToSavingsListFragment(portfolioList, showToolbar)
  }
}
