package com.pelvonex.navigationCenter.navigation.ui.direction.eWallet

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint

/**
 * Opens the e-wallet at the given entry point, by default its entry screen.
 */
data class EWalletDirection(
    val entryPoint: EWalletEntryPoint = EWalletEntryPoint.ENTRY
) : NavDirections {
    override val actionId: Int = R.id.toEWallet
    override val arguments: Bundle = bundleOf("entryPoint" to entryPoint)
}
