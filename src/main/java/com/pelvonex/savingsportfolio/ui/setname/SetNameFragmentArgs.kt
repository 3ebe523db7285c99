/*
 * Rebuilds the set-name screen's two required navigation arguments from a Bundle. fromBundle reads
 * the portfolio base first, then the pop destination, and for each checks that the key is present,
 * that the type can be stored in a Bundle, and that the value is non-null. Any failed check throws
 * at once, so a partly filled object is never returned.
 */
package com.pelvonex.savingsportfolio.ui.setname

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import java.io.Serializable

data class SetNameFragmentArgs(
    val savingsPortfolioBase: SavingsPortfolioBase,
    val popDestination: PopEditSettingsDestination
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetNameFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any get(), so custom
            // Parcelable or Serializable values can resolve app classes when they are
            // unmarshalled.
            bundle.classLoader = SetNameFragmentArgs::class.java.classLoader
            val __savingsPortfolioBase : SavingsPortfolioBase?
            if (bundle.containsKey("savingsPortfolioBase")) {
                // The check is on the class, not the value, so it gives the same result on every
                // call. If the type were neither Parcelable nor Serializable, every call would
                // throw UnsupportedOperationException even with the key present.
                if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioBase::class.java) || Serializable::class.java.isAssignableFrom(SavingsPortfolioBase::class.java)) {
                    // The cast is to a nullable type, so a stored null passes the cast and is
                    // rejected by the check below. A value of another type throws
                    // ClassCastException here.
                    __savingsPortfolioBase = bundle.get("savingsPortfolioBase") as SavingsPortfolioBase?
                    if (__savingsPortfolioBase == null) {
                        throw IllegalArgumentException("Argument \"savingsPortfolioBase\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SavingsPortfolioBase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"savingsPortfolioBase\" is missing and does not have an android:defaultValue")
            }
            val __popDestination : PopEditSettingsDestination?
            if (bundle.containsKey("popDestination")) {
                // This repeats the same checks for the destination. Because of this order, a
                // missing portfolio base is reported before any problem with popDestination.
                if (Parcelable::class.java.isAssignableFrom(PopEditSettingsDestination::class.java) || Serializable::class.java.isAssignableFrom(PopEditSettingsDestination::class.java)) {
                    __popDestination = bundle.get("popDestination") as PopEditSettingsDestination?
                    if (__popDestination == null) {
                        throw IllegalArgumentException("Argument \"popDestination\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PopEditSettingsDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every branch that leaves them
            // null throws.
            return SetNameFragmentArgs(__savingsPortfolioBase, __popDestination)
        }
    }
}
