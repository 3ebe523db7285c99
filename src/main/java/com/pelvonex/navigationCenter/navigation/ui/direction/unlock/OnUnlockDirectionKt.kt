/*
 * Maps each unlock follow-up to its NavDirections target and tests which variant it is. The `when`
 * covers the sealed interface exhaustively, so any new variant must get a branch here before this
 * compiles.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.unlock

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.action
import com.pelvonex.navigationCenter.navigation.ui.direction.eWallet.EWalletDirection

/**
 * Handle OnUnlockDirection type and map it into NavDirections
 */
fun OnUnlockDirection.toNavDirections(): NavDirections = when (this) {
    is OnUnlockDirection.EWallet -> EWalletDirection(entryPoint)
    OnUnlockDirection.HardSynchronization -> action
}

fun OnUnlockDirection.isHardSynchronization(): Boolean = this is OnUnlockDirection.HardSynchronization
