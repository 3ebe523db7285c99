/*
 * Rebuilds the change-allocation screen's arguments from a navigation Bundle and fails fast when
 * either required value is absent or unusable. fromBundle checks the keys in a fixed order,
 * portfolioId first and then popDestination, so a bundle missing both reports only the portfolioId
 * error.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

data class ChangeAllocationFragmentArgs(
    val portfolioId: Int,
    val popDestination: PopAllocationDestination
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeAllocationFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the
            // PopAllocationDestination value with this app's classes.
            bundle.classLoader = ChangeAllocationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("portfolioId")) {
                throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
            } else {
                // The containsKey check above is needed because getInt returns 0 for a missing
                // key, which would look the same as a real id of 0.
                val _portfolioId = bundle.getInt("portfolioId")
                if (!bundle.containsKey("popDestination")) {
                    throw IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java) && !Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    // An enum passes this check because every Java enum implements Serializable.
                    throw UnsupportedOperationException(PopAllocationDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val _popDestination = bundle.get("popDestination") as PopAllocationDestination?
                    if (_popDestination == null) {
                        // A key that is present but holds null is rejected, so the constructor
                        // never receives a null destination.
                        throw IllegalArgumentException("Argument \"popDestination\" is marked as non-null but was passed a null value.")
                    } else {
                        return ChangeAllocationFragmentArgs(_portfolioId, _popDestination)
                    }
                }
            }
        }
    }
}
