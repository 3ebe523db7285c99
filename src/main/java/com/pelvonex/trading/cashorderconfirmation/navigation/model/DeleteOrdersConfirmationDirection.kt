package com.pelvonex.trading.cashorderconfirmation.navigation.model

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cashorderconfirmation.R

internal data class DeleteOrdersConfirmationDirection(
    val orderIds: Set<Long>,
    val ipaxExecutor: IpaxExecutor,
) : NavDirections {
    override val actionId = R.id.firstId

    /**
     * bundleOf throws IllegalArgumentException unless ipaxExecutor is a type a Bundle can hold.
     * The set is stored as a long array, as the screen's arguments read it.
     */
    override val arguments = bundleOf(
        "orderIds" to orderIds.toLongArray(),
        "ipaxExecutor" to ipaxExecutor,
    )
}
