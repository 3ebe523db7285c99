/*
 * Rebuilds this fragment's navigation arguments from a Bundle. portfolioId is optional and becomes
 * null when it is absent. popDestination is required and must not be null. A missing or null
 * popDestination, or a type that is neither Parcelable nor Serializable, throws instead of
 * returning arguments.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

data class ChooseYourFundsFragmentArgs(
    val popDestination: PopAllocationDestination,
    val portfolioId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseYourFundsFragmentArgs {
            // The class loader is set before any reads so that a Parcelable value can be
            // unmarshalled with this module's classes.
            bundle.classLoader = ChooseYourFundsFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both yield null here.
            val portfolioId = if (bundle.containsKey("portfolioId")) {
                bundle.getString("portfolioId")
            } else null
            val popDestination: PopAllocationDestination = if (bundle.containsKey("popDestination")) {
                // This type check runs only when the key is present, so a missing key reaches the
                // later error instead.
                if (!Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PopAllocationDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Bundle.get returns an untyped value; a stored null falls to the elvis branch and
                // throws.
                bundle.get("popDestination") as PopAllocationDestination?
                    ?: throw IllegalArgumentException(
                        "Argument \"popDestination\" is marked as non-null but was passed a null value.")
            } else {
                // There is no default value, so an absent key is always an error.
                throw IllegalArgumentException(
                    "Required argument \"popDestination\" is missing and does not have an android:defaultValue"
                )
            }
            return ChooseYourFundsFragmentArgs(
                popDestination = popDestination,
                portfolioId = portfolioId
            )
        }
    }
}
