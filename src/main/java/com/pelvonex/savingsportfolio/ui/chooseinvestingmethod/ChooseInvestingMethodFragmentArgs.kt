package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The portfolio whose investing method is chosen, as the directions to this screen write it.
 */
data class ChooseInvestingMethodFragmentArgs(
    val portfolioId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseInvestingMethodFragmentArgs {
            bundle.classLoader = ChooseInvestingMethodFragmentArgs::class.java.classLoader
            require(bundle.containsKey("portfolioId")) { "Required argument \"portfolioId\" is missing" }
            return ChooseInvestingMethodFragmentArgs(bundle.getInt("portfolioId"))
        }
    }
}
