/*
 * Builds the navigation directions that leave the account-closure screen. One direction goes to
 * the congratulations destination and carries the retirement account type in its argument bundle.
 * The other goes to the closure home and has no arguments. Callers reach both through the
 * companion factories.
 */
package com.pelvonex.retirement.ui.accountClosure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

/**
 * The private constructor allows no instances, so only the companion functions are used.
 */
class AccountClosureFragmentDirections private constructor() {
    private data class ToAccountClosureCongratulationsFragment(
        val retirementAccountType: RetirementAccountType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toAccountClosureCongratulationsFragment

        /**
         * The getter builds a new Bundle on every read, so each use gets its own copy of the
         * arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, then Serializable, which every Kotlin enum
                // satisfies. Any other account type makes reading the arguments throw.
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    result.putParcelable("retirementAccountType", this.retirementAccountType as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    result.putSerializable("retirementAccountType", this.retirementAccountType as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        public fun toAccountClosureCongratulationsFragment(retirementAccountType: RetirementAccountType): NavDirections = ToAccountClosureCongratulationsFragment(retirementAccountType)

        public fun toAccountClosureHome(): NavDirections =
                ActionOnlyNavDirections(R.id.toAccountClosureHome)
    }
}
