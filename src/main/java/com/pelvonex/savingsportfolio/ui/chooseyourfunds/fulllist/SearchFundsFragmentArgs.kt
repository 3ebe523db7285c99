/*
 * Rebuilds the search funds screen's navigation arguments from a Bundle. The portfolio id is
 * optional and becomes null when its key is absent. The pop destination is required, so a missing
 * key or a stored null throws IllegalArgumentException.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

data class SearchFundsFragmentArgs(
    val popDestination: PopAllocationDestination,
    val portfolioId: String?
) : NavArgs {

    companion object {
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFundsFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the
            // PopAllocationDestination value stored in it.
            bundle.classLoader = SearchFundsFragmentArgs::class.java.classLoader
            val __portfolioId : String?
            if (bundle.containsKey("portfolioId")) {
                __portfolioId = bundle.getString("portfolioId")
            } else {
                __portfolioId = null
            }
            val __popDestination : PopAllocationDestination?
            if (bundle.containsKey("popDestination")) {
                // The check looks only at the declared class, so it gives the same answer for
                // every bundle; a stored value of another type makes the cast throw
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    __popDestination = bundle.get("popDestination") as PopAllocationDestination?
                } else {
                    throw UnsupportedOperationException(PopAllocationDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable cast lets a stored null through, so it is rejected here instead.
                if (__popDestination == null) {
                    throw IllegalArgumentException("Argument \"popDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue")
            }
            return SearchFundsFragmentArgs(__popDestination, __portfolioId)
        }
    }
}
