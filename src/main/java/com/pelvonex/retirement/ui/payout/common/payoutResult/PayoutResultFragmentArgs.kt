/*
 * Rebuilds the payout result screen's two required arguments, the payout mode and the retirement
 * account type, from a navigation Bundle. fromBundle handles the keys in a fixed order, payoutMode
 * first. For each key it checks that the key exists, that the type can be stored in a Bundle, and
 * that the stored value is not null, throwing on the first failure.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

/**
 * Arguments
 *
 * @property payoutMode the mode (full or with amount, withdrawal or return)
 * @property retirementAccountType the type of the retirement account the payout is created from.
 */
data class PayoutResultFragmentArgs(
    val payoutMode: PayoutMode,
    val retirementAccountType: RetirementAccountType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayoutResultFragmentArgs {
            // Set before any read so that Parcelable or Serializable values in the bundle are
            // loaded with this app's class loader.
            bundle.classLoader = PayoutResultFragmentArgs::class.java.classLoader
            if (bundle.containsKey("payoutMode").not()) {
                throw IllegalArgumentException("Required argument \"payoutMode\" is missing and does not have an android:defaultValue")
            }
            // Checks the declared class, not the stored value; enum types pass because Java enums
            // implement Serializable.
            if (!Parcelable::class.java.isAssignableFrom(PayoutMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(PayoutMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    PayoutMode::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A present key mapped to null ends here with IllegalArgumentException; a value of
            // another type fails the cast instead.
            val payoutMode = bundle.get("payoutMode") as PayoutMode?
                ?: throw IllegalArgumentException("Argument \"payoutMode\" is marked as non-null but was passed a null value.")
            if (bundle.containsKey("retirementAccountType").not()) {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) &&
                !Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)
            ) {
                throw UnsupportedOperationException(
                    RetirementAccountType::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            val retirementAccountType =
                bundle.get("retirementAccountType") as RetirementAccountType?
                    ?: throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
            return PayoutResultFragmentArgs(payoutMode, retirementAccountType)
        }
    }
}
