/*
 * Turns the Bundle passed to the price alert screen into typed arguments. fromBundle requires a
 * non-null instrumentId string and treats the subscription as optional, using null when its key is
 * absent.
 */
package com.pelvonex.xmobile2.ui.pricealert

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription
import java.io.Serializable

data class PriceAlertFragmentArgs(
    val instrumentId: String,
    val priceAlertSubscription: PriceAlertSubscription?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceAlertFragmentArgs {
            // The bundle's class loader is set to this app's loader so the subscription object
            // stored in it can be rebuilt when it is read.
            bundle.classLoader = PriceAlertFragmentArgs::class.java.classLoader
            val __instrumentId : String
            // A missing key and a key mapped to null both throw IllegalArgumentException, so the
            // screen cannot open without an instrument.
            if (bundle.containsKey("instrumentId")) {
                __instrumentId = bundle.getString("instrumentId") ?:
                throw IllegalArgumentException("Argument \"instrumentId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
            }
            val __priceAlertSubscription : PriceAlertSubscription?
            if (bundle.containsKey("priceAlertSubscription")) {
                // This checks the declared class, not the stored value, so the same branch is
                // taken on every call whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(PriceAlertSubscription::class.java) ||
                        Serializable::class.java.isAssignableFrom(PriceAlertSubscription::class.java)) {
                    // The raw value is cast directly, so an entry of some other type under this
                    // key throws ClassCastException.
                    __priceAlertSubscription = bundle.get("priceAlertSubscription") as
                            PriceAlertSubscription?
                } else {
                    throw UnsupportedOperationException(PriceAlertSubscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __priceAlertSubscription = null
            }
            return PriceAlertFragmentArgs(__instrumentId, __priceAlertSubscription)
        }
    }
}
