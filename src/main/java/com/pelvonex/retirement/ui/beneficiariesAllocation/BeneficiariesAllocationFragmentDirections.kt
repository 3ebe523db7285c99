/*
 * Builds the navigation actions that leave the beneficiaries allocation screen. toConsents wraps
 * an account type and a creation mode in a private NavDirections, whose arguments getter packs
 * them into a new Bundle on every read. actionOnly navigates with no arguments. The private
 * constructor leaves the companion factories as the only way to get a NavDirections.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

class BeneficiariesAllocationFragmentDirections private constructor() {
    private data class ToConsentsFragment(
        public val retirementAccountType: RetirementAccountType,
        public val accountCreationMode: AccountCreationMode,
    ) : NavDirections {
        /**
         * Must name an action defined in the navigation graph, or navigation cannot resolve it.
         */
        public override val actionId: Int = R.id.toConsentsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored
                // with putParcelable. The keys match the property names.
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    result.putSerializable("retirementAccountType", this.retirementAccountType as Serializable)
                } else {
                    // This failure surfaces only when arguments is read during navigation, not
                    // when toConsents builds the object.
                    throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(AccountCreationMode::class.java)) {
                    result.putParcelable("accountCreationMode", this.accountCreationMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountCreationMode::class.java)) {
                    result.putSerializable("accountCreationMode", this.accountCreationMode as Serializable)
                }
                return result
            }
    }

    public companion object {
        public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)

        public fun toConsents(retirementAccountType: RetirementAccountType,
                accountCreationMode: AccountCreationMode): NavDirections =
                ToConsentsFragment(retirementAccountType, accountCreationMode)
    }
}
