/*
 * Sealed marker for the exchange proxy screen's effects; no subtypes are declared here.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ExchangeProxyEffect : MviEffect
