/*
 * Carries the order details screen's two navigation arguments, an instrument id and a pending
 * order id, to and from a Bundle under the keys "instrumentId" and "pendingOrderId". toBundle
 * writes both. readFromBundle reads them back and throws IllegalArgumentException if either key is
 * absent or instrumentId is null.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(
    val instrumentId: String,
    val pendingOrderId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("instrumentId", this.instrumentId)
        result.putInt("pendingOrderId", this.pendingOrderId)
        return result
    }

    companion object {
        fun readFromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its contents with
            // this class's loader.
            bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
            val instrumentId: String
            if (bundle.containsKey("instrumentId")) {
                instrumentId = bundle.getString("instrumentId")
                    ?: throw IllegalArgumentException("Argument \"instrumentId\" is marked as non-null but was passed a null value.")
                // instrumentId is checked first, so a bundle missing both keys reports only
                // instrumentId as missing.
                if (bundle.containsKey("pendingOrderId")) {
                    return OrderDetailsFragmentArgs(instrumentId, bundle.getInt("pendingOrderId"))
                } else {
                    throw IllegalArgumentException("Required argument \"pendingOrderId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs =
            readFromBundle(bundle)
    }
}
