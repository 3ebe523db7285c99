/*
 * Holds two fixed composable lambdas that draw OwnTransferProxyScreen with an onEvent handler that
 * ignores every event, one with showError false and one with showError true, so each visual state
 * renders on its own.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

import androidx.compose.runtime.Composable

/**
 * JvmField exposes each lambda as a plain static field of the object, read without a getter.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsOwnTransferProxyScreenKt {

    //#region - State -
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        OwnTransferProxyScreen(
            state = OwnTransferProxyState(
                showError = false
            ),
            onEvent = {})
    }
    //#endregion

    //#region - Error -
    @JvmField
    val lambda2: @Composable (() -> Unit) = {
        OwnTransferProxyScreen(
            state = OwnTransferProxyState(
                showError = true
            ),
            onEvent = {}
        )
    }
    //#endregion
}
