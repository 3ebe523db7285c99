/*
 * Screen state holding only whether the load error is shown.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

import com.pelvonex.architecture.flow.mvi.MviState

data class ExchangeProxyState(
    val showError: Boolean
) : MviState
