/*
 * Holds the one required navigation argument, an IpaxExecutor, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the "ipaxExecutor" key is missing or holds null.
 * It throws UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package com.pelvonex.retirement.ui.retirementOverview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.backend.ipax.IpaxExecutor
import java.io.Serializable

data class RetirementOverviewFragmentArgs(
    val ipaxExecutor: IpaxExecutor
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RetirementOverviewFragmentArgs {
            // The class loader is set before reading so that the bundle can unmarshal this
            // module's Parcelable and Serializable classes.
            bundle.classLoader = RetirementOverviewFragmentArgs::class.java.classLoader
            val __ipaxExecutor : IpaxExecutor?
            if (bundle.containsKey("ipaxExecutor")) {
                if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past this line and is
                    // rejected by the check below.
                    __ipaxExecutor = bundle.get("ipaxExecutor") as IpaxExecutor?
                } else {
                    throw UnsupportedOperationException(IpaxExecutor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ipaxExecutor == null) {
                    throw IllegalArgumentException("Argument \"ipaxExecutor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ipaxExecutor\" is missing and does not have an android:defaultValue")
            }
            // Once it reaches here the value is known to be non-null, so it is smart-cast to the
            // non-null constructor parameter.
            return RetirementOverviewFragmentArgs(__ipaxExecutor)
        }
    }
}
