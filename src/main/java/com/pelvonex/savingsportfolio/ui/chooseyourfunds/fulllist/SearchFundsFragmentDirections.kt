/*
 * Supplies the NavDirections this screen can navigate with. One is a bare action with no
 * arguments. The other is the change-allocation action, whose Bundle carries the portfolio id as
 * an Int and the pop destination as a Parcelable or Serializable.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class SearchFundsFragmentDirections private constructor() {
    private data class ToChangeAllocation(val portfolioId: Int, val popDestination: PopAllocationDestination) : NavDirections {
        override val actionId: Int = R.id.toChangeAllocation

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // with putParcelable; a type implementing neither throws when the arguments are
                // read, not when the directions are created.
                if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    val parcelable = this.popDestination as Parcelable
                    result.putParcelable("popDestination", parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    val serializable = this.popDestination as java.io.Serializable
                    result.putSerializable("popDestination", serializable)
                } else {
                    throw UnsupportedOperationException(PopAllocationDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)

        fun toChangeAllocation(portfolioId: Int, popDestination: PopAllocationDestination): NavDirections =
                ToChangeAllocation(portfolioId, popDestination)
    }
}
