/*
 * Builds the navigation actions that leave the pending account creation screen. Callers get them
 * only through the three companion factories, because the direction classes are private. Each
 * direction pairs an action id with an arguments Bundle that is built fresh on every read.
 * actionOnly carries no arguments, toAddFunds carries one Boolean, and toRetirementOverview
 * carries an IpaxExecutor.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import java.io.Serializable

class PendingAccountCreationFragmentDirections private constructor() {
    private data class ToAddFundsFragment(
        val isOnboardingFlow: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.toAddFundsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOnboardingFlow", this.isOnboardingFlow)
                return result
            }
    }

    private data class ToRetirementOverview(
        val ipaxExecutor: IpaxExecutor
    ) : NavDirections {
        override val actionId: Int = R.id.toRetirementOverview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The executor is stored with putParcelable or putSerializable, with Parcelable
                // checked first. A class that is neither throws UnsupportedOperationException when
                // arguments is read, not when the direction is created, so the failure shows up at
                // navigation time.
                if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
                    result.putParcelable("ipaxExecutor", this.ipaxExecutor as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
                    result.putSerializable("ipaxExecutor", this.ipaxExecutor as Serializable)
                } else {
                    throw UnsupportedOperationException(IpaxExecutor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.pendingAccountCreationAction)

        fun toAddFunds(isOnboardingFlow: Boolean): NavDirections =
                ToAddFundsFragment(isOnboardingFlow)

        fun toRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
                ToRetirementOverview(ipaxExecutor)
    }
}
