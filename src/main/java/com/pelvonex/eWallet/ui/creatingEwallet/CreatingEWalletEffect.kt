/*
 * Sealed root for one-off effects of the creating-e-wallet MVI flow.
 */
package com.pelvonex.eWallet.ui.creatingEwallet

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface CreatingEWalletEffect : MviEffect
