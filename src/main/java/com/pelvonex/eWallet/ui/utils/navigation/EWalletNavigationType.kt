package com.pelvonex.eWallet.ui.utils.navigation

import android.net.Uri
import androidx.navigation.NavDirections

/**
 * Where a navigation that clears the e-wallet graph goes: a destination of the graph, or a deep
 * link.
 */
sealed interface EWalletNavigationType {
    data class NavDirection(val direction: NavDirections) : EWalletNavigationType

    data class Deeplink(val deeplink: Uri) : EWalletNavigationType
}
