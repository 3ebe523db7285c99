/*
 * Builds the navigation actions that leave the withdrawal summary screen for the result screen,
 * the verification code screen and the fee bottom sheet. Each private data class pairs one action
 * id with one argument. It packs that argument into a fresh Bundle every time the navigation
 * component reads its arguments. Callers only see these actions as NavDirections, through the
 * companion factories. The Bundle keys are the parameter names, so each destination must read its
 * value back under exactly the same key.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.withdrawals.R
import com.pelvonex.withdrawals.ui.verificationCode.VerificationCodeValues
import com.pelvonex.withdrawals.ui.withdrawalFee.WithdrawalFeeBottomSheetValues
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultValues
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so the companion functions are
 * the only way in.
 */
class WithdrawalSummaryFragmentDirections private constructor() {
    private data class ToWithdrawalResultFragment(
        val withdrawalResultValues: WithdrawalResultValues,
    ) : NavDirections {
        /**
         * This id must match an action declared in the navigation graph, or navigating with this
         * direction will fail at runtime.
         */
        override val actionId: Int = R.id.toWithdrawalResultFragment

        override val arguments: Bundle
            /**
             * The compiler cannot prove the casts below succeed for an arbitrary type, so the
             * warning is silenced and the runtime class check picks the branch instead.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is always
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(WithdrawalResultValues::class.java)) {
                    result.putParcelable("withdrawalResultValues", this.withdrawalResultValues as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WithdrawalResultValues::class.java)) {
                    result.putSerializable("withdrawalResultValues",
                            this.withdrawalResultValues as Serializable)
                } else {
                    // This is thrown only when arguments are read, not when the direction is
                    // created through the factory.
                    throw UnsupportedOperationException(WithdrawalResultValues::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToVerificationCodeFragment(
        val verificationCodeValues: VerificationCodeValues,
    ) : NavDirections {
        override val actionId: Int = R.id.toVerificationCodeFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(VerificationCodeValues::class.java)) {
                    result.putParcelable("verificationCodeValues", this.verificationCodeValues as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VerificationCodeValues::class.java)) {
                    result.putSerializable("verificationCodeValues",
                            this.verificationCodeValues as Serializable)
                } else {
                    throw UnsupportedOperationException(VerificationCodeValues::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This is the only nullable argument here: a null value is cast to a nullable type and stored
     * under its key as null, rather than leaving the key out.
     */
    private data class ToWithdrawalFeeBottomSheet(
        val withdrawalFeeBottomSheetValues: WithdrawalFeeBottomSheetValues?,
    ) : NavDirections {
        override val actionId: Int = R.id.toWithdrawalFeeBottomSheet

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WithdrawalFeeBottomSheetValues::class.java)) {
                    result.putParcelable("withdrawalFeeBottomSheetValues",
                            this.withdrawalFeeBottomSheetValues as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WithdrawalFeeBottomSheetValues::class.java)) {
                    result.putSerializable("withdrawalFeeBottomSheetValues",
                            this.withdrawalFeeBottomSheetValues as Serializable?)
                } else {
                    throw UnsupportedOperationException(WithdrawalFeeBottomSheetValues::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Being data classes, two directions built from equal argument values compare equal.
     */
    public companion object {
        public fun toWithdrawalResultFragment(withdrawalResultValues: WithdrawalResultValues):
                NavDirections = ToWithdrawalResultFragment(withdrawalResultValues)

        public fun toVerificationCodeFragment(verificationCodeValues: VerificationCodeValues):
                NavDirections = ToVerificationCodeFragment(verificationCodeValues)

        public fun toWithdrawalFeeBottomSheet(withdrawalFeeBottomSheetValues:
                WithdrawalFeeBottomSheetValues?): NavDirections =
                ToWithdrawalFeeBottomSheet(withdrawalFeeBottomSheetValues)
    }
}
