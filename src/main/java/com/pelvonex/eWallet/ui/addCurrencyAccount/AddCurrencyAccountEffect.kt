/*
 * Declares the effect type for the add-currency-account screen; it has no variants.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface AddCurrencyAccountEffect : MviEffect
