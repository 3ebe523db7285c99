/*
 * Rebuilds the pending account creation screen's navigation arguments from a Bundle. fromBundle
 * first reads the required account type and throws if the key is missing, the value is null or the
 * type cannot be stored in a Bundle. It then reads the optional consent array, where a missing key
 * or a null array becomes null. The resulting data class keeps the consents nullable, and later
 * code reads that null.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

data class PendingAccountCreationFragmentArgs(
    val retirementAccountType: RetirementAccountType,
    val accountCreationConsents: Array<CreationConsent>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PendingAccountCreationFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the app's own model classes
            // that are read below.
            bundle.classLoader = PendingAccountCreationFragmentArgs::class.java.classLoader
            val __retirementAccountType : RetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                // The value is read with a plain get and a cast only when the type is Parcelable
                // or Serializable; any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    __retirementAccountType = bundle.get("retirementAccountType") as RetirementAccountType?
                } else {
                    throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present yet hold null, and that is rejected just like a missing
                // key.
                if (__retirementAccountType == null) {
                    throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __accountCreationConsents : Array<CreationConsent>?
            if (bundle.containsKey("accountCreationConsents")) {
                // getParcelableArray returns an Array<Parcelable>, which the JVM will not cast to
                // Array<CreationConsent> as a whole, so it is copied element by element; an
                // element of another class throws ClassCastException.
                val __consents = bundle.getParcelableArray("accountCreationConsents")
                if (__consents != null) {
                    __accountCreationConsents = Array(__consents.size) { index ->
                        __consents[index] as CreationConsent
                    }
                } else {
                    __accountCreationConsents = null
                }
            } else {
                __accountCreationConsents = null
            }
            return PendingAccountCreationFragmentArgs(__retirementAccountType,
                    __accountCreationConsents)
        }
    }
}
