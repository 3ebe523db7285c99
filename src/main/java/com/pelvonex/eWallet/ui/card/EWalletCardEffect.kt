/*
 * Sealed effect marker for the card screen; subtypes must share its module and package.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface EWalletCardEffect : MviEffect
