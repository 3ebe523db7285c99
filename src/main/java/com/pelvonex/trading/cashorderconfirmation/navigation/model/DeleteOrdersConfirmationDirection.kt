package com.pelvonex.trading.cashorderconfirmation.navigation.model

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cashorderconfirmation.R

internal data class DeleteOrdersConfirmationDirection(
    val orderIds: Set<String>,
    val ipaxExecutor: IpaxExecutor,
) : NavDirections {
    override val actionId = R.id.firstId

    /**
     * bundleOf throws IllegalArgumentException unless ipaxExecutor is a type a Bundle can hold.
     * The set is stored as a list.
     */
    override val arguments = bundleOf(
        "orderIds" to orderIds.toList(),
        "ipaxExecutor" to ipaxExecutor,
    )
}
