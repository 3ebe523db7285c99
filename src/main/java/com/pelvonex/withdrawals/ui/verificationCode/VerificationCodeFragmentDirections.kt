/*
 * Builds NavDirections for leaving the verification code screen: the companion returns either an
 * action with no arguments or a private ToWithdrawalResultFragment, which packs
 * WithdrawalResultValues into a Bundle when the navigation library reads its arguments. A new
 * Bundle is built on every read of arguments.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.withdrawals.R
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultValues
import java.io.Serializable

class VerificationCodeFragmentDirections private constructor() {
    private data class ToWithdrawalResultFragment(
        val withdrawalResultValues: WithdrawalResultValues
    ) : NavDirections {
        override val actionId: Int = R.id.toWithdrawalResultFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // with putParcelable. A type with neither throws only when arguments are read, not
                // when the directions object is created.
                if (Parcelable::class.java.isAssignableFrom(WithdrawalResultValues::class.java)) {
                    result.putParcelable("withdrawalResultValues",
                            this.withdrawalResultValues as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WithdrawalResultValues::class.java)) {
                    result.putSerializable("withdrawalResultValues",
                            this.withdrawalResultValues as Serializable)
                } else {
                    throw UnsupportedOperationException(WithdrawalResultValues::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Navigates by R.id.actionOnly with an empty argument Bundle.
         */
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)

        fun toWithdrawalResultFragment(withdrawalResultValues: WithdrawalResultValues):
                NavDirections = ToWithdrawalResultFragment(withdrawalResultValues)
    }
}
