/*
 * Holds the three navigation arguments of the IKE new-order screen and rebuilds them from a
 * Bundle. fromBundle checks the keys in a fixed order, instrumentId, then executor, then
 * scrollToOpenPositions, and throws on the first missing one. Callers therefore get either a
 * complete argument set or an exception.
 */
package com.pelvonex.neworder.cash.ike

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.backend.ipax.IpaxExecutor
import java.io.Serializable

data class IkeNewOrderFragmentArgs(
    val instrumentId: Int,
    val executor: IpaxExecutor,
    val scrollToOpenPositions: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IkeNewOrderFragmentArgs {
            // The class loader is set before any read so that the executor value can be
            // unmarshalled with this module's classes.
            bundle.classLoader = IkeNewOrderFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("instrumentId")) {
                throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
            } else {
                val instrumentId = bundle.getInt("instrumentId")
                if (!bundle.containsKey("executor")) {
                    throw IllegalArgumentException("Required argument \"executor\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java) && !Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
                    throw UnsupportedOperationException(IpaxExecutor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present but holds null still fails, because the argument is
                    // non-null.
                    val executor = bundle.get("executor") as IpaxExecutor?
                    if (executor == null) {
                        throw IllegalArgumentException("Argument \"executor\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("scrollToOpenPositions")) {
                        throw IllegalArgumentException("Required argument \"scrollToOpenPositions\" is missing and does not have an android:defaultValue")
                    } else {
                        val scrollToOpenPositions = bundle.getBoolean("scrollToOpenPositions")
                        return IkeNewOrderFragmentArgs(instrumentId, executor, scrollToOpenPositions)
                    }
                }
            }
        }
    }
}
