/*
 * Turns the navigation Bundle of the withdrawal summary screen into an immutable argument object,
 * which the fragment reads through navArgs. fromBundle checks the keys in a fixed order (mode,
 * amount, currency, checksum) and throws IllegalArgumentException at the first one that is absent
 * or holds null. An object is therefore built only when all four are present, and none of them has
 * a default.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirement.domain.model.payout.WithdrawalMode
import java.io.Serializable

data class WithdrawalSummaryFragmentArgs(
    @get:JvmName("getWithdrawalMode")
    val withdrawalMode: WithdrawalMode,
    @get:JvmName("getWithdrawalAmount")
    val withdrawalAmount: String,
    @get:JvmName("getCurrency")
    val currency: String,
    @get:JvmName("getDataChecksum")
    val dataChecksum: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalSummaryFragmentArgs {
            // Set before any read so the bundle unmarshals a Parcelable or Serializable mode with
            // this class's loader and can find its class.
            bundle.classLoader = WithdrawalSummaryFragmentArgs::class.java.classLoader
            val hasWithdrawalMode = bundle.containsKey("withdrawalMode")
            val withdrawalMode: WithdrawalMode
            if (hasWithdrawalMode) {
                // Checks the WithdrawalMode class, not the stored value, so it gives the same
                // result for every bundle; an enum passes because Java enums are Serializable.
                if (!Parcelable::class.java.isAssignableFrom(WithdrawalMode::class.java) && !Serializable::class.java.isAssignableFrom(
                        WithdrawalMode::class.java
                    )
                ) {
                    throw UnsupportedOperationException(WithdrawalMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // bundle.get returns Any?, and the cast to a nullable type lets a stored null
                // reach the elvis and throw, while a value of another type throws
                // ClassCastException.
                withdrawalMode = bundle.get("withdrawalMode") as WithdrawalMode?
                    ?: throw IllegalArgumentException("Argument \"withdrawalMode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"withdrawalMode\" is missing and does not have an android:defaultValue")
            }

            val withdrawalAmount: String
            if (bundle.containsKey("withdrawalAmount")) {
                // getString also yields null when the key holds a non-String value, so that case
                // throws the same null-value error.
                withdrawalAmount = bundle.getString("withdrawalAmount")
                    ?: throw IllegalArgumentException("Argument \"withdrawalAmount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"withdrawalAmount\" is missing and does not have an android:defaultValue")
            }

            val currency: String
            if (bundle.containsKey("currency")) {
                currency = bundle.getString("currency")
                    ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }

            val dataChecksum: String
            if (bundle.containsKey("dataChecksum")) {
                dataChecksum = bundle.getString("dataChecksum")
                    ?: throw IllegalArgumentException("Argument \"dataChecksum\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"dataChecksum\" is missing and does not have an android:defaultValue")
            }

            return WithdrawalSummaryFragmentArgs(withdrawalMode, withdrawalAmount, currency, dataChecksum)
        }
    }
}
