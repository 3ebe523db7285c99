/*
 * Rebuilds the return summary screen's five arguments from a Bundle and refuses to continue if any
 * is missing or null. fromBundle reads the keys in a fixed order: returnMode, returnAmount,
 * returnTaxState, payoutDataState and then depositsSum. It passes the values to the data class
 * constructor, which is the NavArgs object the screen reads. No argument has a default value, so
 * the first absent key throws IllegalArgumentException and the later keys are never read.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirement.domain.model.payout.ReturnMode
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnTaxState
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field is non-null. returnAmount is kept as the String found in the Bundle, while
 * depositsSum arrives already typed as BigDecimal.
 */
data class ReturnSummaryFragmentArgs(
    val returnMode: ReturnMode,
    val returnAmount: String,
    val returnTaxState: ReturnTaxState,
    val payoutDataState: PayoutDataState,
    val depositsSum: BigDecimal
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnSummaryFragmentArgs {
            // The Bundle needs this class loader to unparcel the app's own Parcelable classes;
            // without it, reading the object arguments can fail with a class-not-found error.
            bundle.classLoader = ReturnSummaryFragmentArgs::class.java.classLoader
            // Each argument ends in one of three ways: the key is absent and the code throws, the
            // key holds null and the code throws, or the value is kept.
            val __returnMode : ReturnMode?
            if (bundle.containsKey("returnMode")) {
                // This checks the ReturnMode class, not the stored value, so for a given build it
                // always passes or always fails.
                if (Parcelable::class.java.isAssignableFrom(ReturnMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReturnMode::class.java)) {
                    // If another type is stored under this key, the cast throws ClassCastException
                    // here rather than IllegalArgumentException.
                    __returnMode = bundle.get("returnMode") as ReturnMode?
                } else {
                    throw UnsupportedOperationException(ReturnMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true for a key stored with null, so an explicit null is caught by
                // this separate check.
                if (__returnMode == null) {
                    throw IllegalArgumentException("Argument \"returnMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnMode\" is missing and does not have an android:defaultValue")
            }
            val __returnAmount : String?
            if (bundle.containsKey("returnAmount")) {
                // getString returns null both for a stored null and for a non-String value, so
                // either case ends in the null-argument exception below.
                __returnAmount = bundle.getString("returnAmount")
                if (__returnAmount == null) {
                    throw IllegalArgumentException("Argument \"returnAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnAmount\" is missing and does not have an android:defaultValue")
            }
            val __returnTaxState : ReturnTaxState?
            if (bundle.containsKey("returnTaxState")) {
                if (Parcelable::class.java.isAssignableFrom(ReturnTaxState::class.java)
                    || Serializable::class.java.isAssignableFrom(ReturnTaxState::class.java)) {
                    __returnTaxState = bundle.get("returnTaxState") as ReturnTaxState?
                } else {
                    throw UnsupportedOperationException(ReturnTaxState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__returnTaxState == null) {
                    throw IllegalArgumentException("Argument \"returnTaxState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnTaxState\" is missing and does not have an android:defaultValue")
            }
            val __payoutDataState : PayoutDataState?
            if (bundle.containsKey("payoutDataState")) {
                if (Parcelable::class.java.isAssignableFrom(PayoutDataState::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayoutDataState::class.java)) {
                    __payoutDataState = bundle.get("payoutDataState") as PayoutDataState?
                } else {
                    throw UnsupportedOperationException(PayoutDataState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payoutDataState == null) {
                    throw IllegalArgumentException("Argument \"payoutDataState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payoutDataState\" is missing and does not have an android:defaultValue")
            }
            val __depositsSum : BigDecimal?
            if (bundle.containsKey("depositsSum")) {
                // BigDecimal implements Serializable, so this condition holds and the else branch
                // cannot run.
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    __depositsSum = bundle.get("depositsSum") as BigDecimal?
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__depositsSum == null) {
                    throw IllegalArgumentException("Argument \"depositsSum\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositsSum\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all five locals are non-null, which lets them go to
            // the non-null constructor parameters.
            return ReturnSummaryFragmentArgs(__returnMode, __returnAmount, __returnTaxState,
                __payoutDataState, __depositsSum)
        }
    }
}
