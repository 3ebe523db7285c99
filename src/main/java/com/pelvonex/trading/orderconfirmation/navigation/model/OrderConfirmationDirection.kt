/*
 * Packs the arguments for a navigation action: an action id plus a Bundle holding the confirmation
 * data, confirm type and executor under fixed string keys, which the destination must read back
 * with the same keys.
 */
package com.pelvonex.trading.orderconfirmation.navigation.model

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.orderconfirmation.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType

data class OrderConfirmationDirection(
    private val ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
    private val confirmationData: ConfirmationData,
    private val confirmType: ConfirmType
) : NavDirections {
    override val actionId: Int = R.id.e
    /**
     * bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, and
     * throws when the direction is constructed if a value is not one.
     */
    override val arguments: Bundle = bundleOf(
        "confirmationData" to confirmationData,
        "confirmType" to confirmType,
        "ipaxExecutor" to ipaxExecutor
    )
}
