/*
 * Turns the navigation bundle back into typed arguments, failing on a missing value instead of
 * defaulting it. The keys match those that ActionConfirmTopUp writes.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination

/**
 * The portfolio to top up and where leaving the flow returns to, as the directions to this screen
 * write them.
 */
internal data class TopUpPortfolioFragmentArgs(
    val portfolioId: Int,
    val popDestination: PopTopUpDestination,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpPortfolioFragmentArgs {
            // Set before reading, so unparcelling can find the PopTopUpDestination class.
            bundle.classLoader = TopUpPortfolioFragmentArgs::class.java.classLoader
            // Checked up front because getInt gives 0 for a missing key.
            require(bundle.containsKey("portfolioId")) { "Required argument \"portfolioId\" is missing" }
            // A missing or null value throws the error below, and a Parcelable of another type
            // fails the cast.
            val popDestination = bundle.getParcelable<Parcelable>("popDestination") as PopTopUpDestination?
                ?: throw IllegalArgumentException("Required argument \"popDestination\" is missing")
            return TopUpPortfolioFragmentArgs(bundle.getInt("portfolioId"), popDestination)
        }
    }
}
