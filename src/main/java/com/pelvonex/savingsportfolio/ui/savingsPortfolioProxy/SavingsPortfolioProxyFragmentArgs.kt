/*
 * Rebuilds the screen's navigation arguments from a Bundle, reading the optional entry under the
 * "entryData" key and yielding null when the key is absent.
 */
package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansEntry
import java.io.Serializable

data class SavingsPortfolioProxyFragmentArgs(val entryData:  InvestmentPlansEntry?)  : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavingsPortfolioProxyFragmentArgs {
            // Sets the bundle's class loader so a stored parcelable entry can be unmarshalled with
            // this module's classes.
            bundle.classLoader = SavingsPortfolioProxyFragmentArgs::class.java.classLoader
            val input = if (bundle.containsKey("entryData")) {
                // Guards that the entry type can live in a Bundle at all; otherwise an
                // UnsupportedOperationException is thrown.
                if(!Parcelable::class.java.isAssignableFrom(InvestmentPlansEntry::class.java) &&
                    !Serializable::class.java.isAssignableFrom(InvestmentPlansEntry::class.java)) {
                    throw UnsupportedOperationException(InvestmentPlansEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null also gives null; a value of another type fails the
                // cast.
                @Suppress("UNCHECKED_CAST")
                bundle["entryData"] as InvestmentPlansEntry?
            } else null
            return SavingsPortfolioProxyFragmentArgs(input)
        }
    }
}
