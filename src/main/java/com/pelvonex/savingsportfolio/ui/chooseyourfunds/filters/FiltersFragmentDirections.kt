/*
 * Builds the navigation action from the filters screen to the full fund list.
 * actionToChooseYourFundsFullList wraps both values in a private NavDirections. Its arguments
 * getter writes them into a Bundle under the keys portfolioId and popDestination.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

class FiltersFragmentDirections private constructor() {
  private data class ToChooseYourFundsFullList(
    val popDestination: PopAllocationDestination,
    val portfolioId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.toChooseYourFundsFullList

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing one result never affects another.
        val result = Bundle()
        // putString also stores null, so the key is present even when portfolioId is null.
        result.putString("portfolioId", this.portfolioId)
        // Parcelable is tried before Serializable, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
          result.putParcelable("popDestination", this.popDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
          result.putSerializable("popDestination", this.popDestination as Serializable)
        } else {
          throw UnsupportedOperationException(PopAllocationDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToChooseYourFundsFullList(popDestination: PopAllocationDestination,
        portfolioId: String?): NavDirections = ToChooseYourFundsFullList(popDestination,
        portfolioId)
  }
}
