/*
 * Builds the navigation directions this screen uses: one that packs an IpaxExecutor into its
 * argument Bundle and one without arguments, both reached only through the companion factories.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import java.io.Serializable

class TimeoutFragmentDirections private constructor() {
    /**
     * Data class, so two directions holding equal executors compare equal.
     */
    private data class PopUpToRetirementOverview(
        val ipaxExecutor: IpaxExecutor
    ) : NavDirections {
        override val actionId: Int = R.id.popUpToRetirementOverview

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments.
                val result = Bundle()
                // The test is on the declared class, not the instance, so every read takes the
                // same branch; if IpaxExecutor implements neither interface, reading arguments
                // throws.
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
        fun popUpToRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
            PopUpToRetirementOverview(ipaxExecutor)

        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)
    }
}
