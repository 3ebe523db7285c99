/*
 * Reads the top-up fragment's navigation arguments from a Bundle and fails fast when either of its
 * two required arguments is missing or null. fromBundle is the JvmStatic entry point and only
 * delegates to createFromBundle.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import java.io.Serializable

internal data class TopUpSavingsPortfolioFragmentArgs(
    val portfolioId: Int,
    val popDestination: PopTopUpDestination,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpSavingsPortfolioFragmentArgs = createFromBundle(bundle)

        fun createFromBundle(bundle: Bundle): TopUpSavingsPortfolioFragmentArgs {
            // The bundle's class loader is set before any read, so that a Parcelable or
            // Serializable PopTopUpDestination can be unmarshalled with this module's classes.
            bundle.classLoader = TopUpSavingsPortfolioFragmentArgs::class.java.classLoader
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // would otherwise look like a valid id.
            val __portfolioId: Int =
                if (bundle.containsKey("portfolioId")) {
                    bundle.getInt("portfolioId")
                } else {
                    throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
                }
            val __popDestination: PopTopUpDestination
            if (!bundle.containsKey("popDestination")) {
                throw IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue")
            } else {
                // The Parcelable-or-Serializable check runs on the class at runtime. If neither
                // holds, UnsupportedOperationException is thrown even though the key is present.
                val parsedPopDestination: Any?
                if (Parcelable::class.java.isAssignableFrom(PopTopUpDestination::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        PopTopUpDestination::class.java,
                    )
                ) {
                    // The cast is to a nullable type, so a stored null passes through here, while
                    // a value of another type throws ClassCastException.
                    parsedPopDestination =
                        bundle.get("popDestination") as PopTopUpDestination?
                } else {
                    throw UnsupportedOperationException(
                        PopTopUpDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but mapped to null is rejected here, separately from a
                // missing key.
                if (parsedPopDestination == null) {
                    throw IllegalArgumentException("Argument \"popDestination\" is marked as non-null but was passed a null value.")
                } else {
                    __popDestination = parsedPopDestination
                }
            }
            return TopUpSavingsPortfolioFragmentArgs(__portfolioId, __popDestination)
        }
    }
}
