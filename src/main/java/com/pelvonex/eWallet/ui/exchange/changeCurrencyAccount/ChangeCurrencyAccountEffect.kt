/*
 * Marks this screen's MVI effects as one sealed type for exhaustive handling.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ChangeCurrencyAccountEffect : MviEffect
