/*
 * Models the result toolbar as either None with a status-bar flag or Visible with a back callback.
 */
package com.pelvonex.eWallet.ui.common.screens

sealed interface EWalletOrderResultToolbarState {
    data class None(val statusBar: Boolean) : EWalletOrderResultToolbarState

    data class Visible(val backClick: () -> Unit) : EWalletOrderResultToolbarState
}
