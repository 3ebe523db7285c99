/*
 * Builds navigation requests for leaving the internal transfers screen. Each companion factory
 * wraps its arguments in a private NavDirections data class. That class's arguments getter packs
 * the values into a new Bundle under fixed keys, which the destination reads back by the same
 * names. Each single-object argument is checked at runtime: Parcelable first, then Serializable,
 * and the getter throws UnsupportedOperationException if the type is neither. One factory takes no
 * arguments and uses ActionOnlyNavDirections instead.
 */
package com.pelvonex.internalTransfers.ui.transfers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.internalTransfers.R
import com.pelvonex.internalTransfers.ui.transferSummary.TransferSummaryValues
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers go only through the companion factories.
 */
internal class InternalTransfersFragmentDirections private constructor() {
    private data class ToAddAccountWebFragment(
        val webAction: WebCommand,
    ) : NavDirections {
        override val actionId: Int = R.id.b

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes to a returned Bundle never carry
                // into later reads.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // with putParcelable and must be read back as a parcelable.
                if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
                    result.putParcelable("webAction", this.webAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
                    result.putSerializable("webAction", this.webAction as Serializable)
                } else {
                    // This throws only when the arguments getter is read, not when the factory
                    // builds the directions object.
                    throw UnsupportedOperationException(WebCommand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Because this is a data class with an Array field, equals and hashCode compare the list by
     * reference, so two instances holding equal but separate arrays are unequal.
     */
    private data class ToChangeAccount(
        val transferDirectionIndicator: TransferDirectionIndicator,
        val tradingAccountsList: Array<TradingAccount>,
    ) : NavDirections {
        override val actionId: Int = R.id.c

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferDirectionIndicator::class.java)) {
                    result.putParcelable("transferDirectionIndicator",
                            this.transferDirectionIndicator as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferDirectionIndicator::class.java)) {
                    result.putSerializable("transferDirectionIndicator",
                            this.transferDirectionIndicator as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferDirectionIndicator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The array is stored without the runtime type check, because putParcelableArray
                // already requires TradingAccount to be Parcelable at compile time.
                result.putParcelableArray("tradingAccountsList", this.tradingAccountsList)
                return result
            }
    }

    private data class ToTransferSummaryFragment(
        val transferSummaryValues: TransferSummaryValues,
    ) : NavDirections {
        override val actionId: Int = R.id.i

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferSummaryValues::class.java)) {
                    result.putParcelable("transferSummaryValues",
                            this.transferSummaryValues as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferSummaryValues::class.java)) {
                    result.putSerializable("transferSummaryValues",
                            this.transferSummaryValues as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferSummaryValues::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, which keeps the private implementing
         * classes out of callers' view.
         */
        public fun toAddAccountWeb(webAction: WebCommand): NavDirections =
                ToAddAccountWebFragment(webAction)

        public fun toChangeAccount(
            transferDirectionIndicator: TransferDirectionIndicator,
            tradingAccountsList: Array<TradingAccount>,
        ): NavDirections = ToChangeAccount(transferDirectionIndicator, tradingAccountsList)

        /**
         * This action carries no Bundle arguments, so it uses the generic ActionOnlyNavDirections
         * rather than a private class.
         */
        public fun toFriendlyReminder(): NavDirections = ActionOnlyNavDirections(R.id.f)

        public fun toTransferSummaryFragment(transferSummaryValues: TransferSummaryValues):
                NavDirections = ToTransferSummaryFragment(transferSummaryValues)
    }
}
