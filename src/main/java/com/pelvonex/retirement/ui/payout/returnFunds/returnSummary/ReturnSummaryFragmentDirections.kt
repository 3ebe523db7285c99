/*
 * Lists the four navigation actions the return summary screen can take, each pairing an action id
 * with an argument Bundle. Callers get them from the companion's factory functions. The private
 * data classes keep the typed arguments and build the Bundle only when arguments is read. Each
 * object argument is stored with putParcelable if its class is Parcelable, and otherwise with
 * putSerializable. A class that is neither throws when the Bundle is built, not when the direction
 * is created.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

/**
 * The constructor is private, so directions come only from the companion functions and never from
 * instances of this class.
 */
class ReturnSummaryFragmentDirections private constructor() {
    /**
     * Being a data class, two of these compare equal when their IpaxExecutor values are equal.
     */
    private data class PopUpToRetirementOverview(
        val ipaxExecutor: IpaxExecutor
    ) : NavDirections {
        override val actionId: Int = R.id.popUpToRetirementOverview

        /**
         * A new Bundle is built on each read, so changing a returned Bundle does not affect this
         * object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is written
                // with putParcelable.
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

    /**
     * This wraps a DynamicBottomSheetState under the "bottomSheetState" key for the
     * toDynamicBottomSheet action.
     */
    private data class ToDynamicBottomSheet(
        val bottomSheetState: DynamicBottomSheetState
    ) : NavDirections {
        override val actionId: Int = R.id.toDynamicBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
                    result.putParcelable("bottomSheetState", this.bottomSheetState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
                    result.putSerializable("bottomSheetState", this.bottomSheetState as Serializable)
                } else {
                    throw UnsupportedOperationException(DynamicBottomSheetState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This is the only direction with two arguments, and both are written into the same Bundle.
     */
    private data class ToReturnResultFragment(
        val payoutMode: PayoutMode,
        val retirementAccountType: RetirementAccountType
    ) : NavDirections {
        override val actionId: Int = R.id.toReturnResultFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PayoutMode::class.java)) {
                    result.putParcelable("payoutMode", this.payoutMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayoutMode::class.java)) {
                    result.putSerializable("payoutMode", this.payoutMode as Serializable)
                } else {
                    throw UnsupportedOperationException(PayoutMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This step runs only if payoutMode was stored without throwing. Its own type
                // check can still fail on its own.
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    result.putParcelable("retirementAccountType", this.retirementAccountType as
                        Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        RetirementAccountType::class.java)) {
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
        /**
         * The only way to build a ToReturnResultFragment. Both arguments are required and have no
         * defaults.
         */
        fun toReturnResultFragment(payoutMode: PayoutMode, retirementAccountType:
            RetirementAccountType): NavDirections = ToReturnResultFragment(payoutMode, retirementAccountType)

        /**
         * ActionOnlyNavDirections carries no arguments, so navigating with it passes an empty
         * Bundle.
         */
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)

        fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState): NavDirections =
            ToDynamicBottomSheet(bottomSheetState)

        /**
         * The executor is only stored here. Its type check runs later, when the navigation
         * component reads arguments.
         */
        fun popUpToRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
            PopUpToRetirementOverview(ipaxExecutor)
    }
}
