/*
 * A parcelable, closed set of follow-up actions after unlocking: either hard synchronization, or
 * opening the e-wallet from a given entry point.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.unlock

import android.os.Parcelable
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import kotlinx.parcelize.Parcelize

sealed interface OnUnlockDirection: Parcelable {
    @Parcelize
    data object HardSynchronization : OnUnlockDirection

    @Parcelize
    data class EWallet(val entryPoint: EWalletEntryPoint) : OnUnlockDirection
}
