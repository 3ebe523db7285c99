/*
 * A stateless MVI state object, which is the creation screen's one and only state.
 */
package com.pelvonex.eWallet.ui.creatingEwallet

import com.pelvonex.architecture.flow.mvi.MviState

object CreatingEWalletState : MviState
