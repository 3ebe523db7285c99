package com.pelvonex.eWallet.ui.entry

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Side effects emitted by eWallet entry screen
 */
sealed interface EWalletEntryEffect : MviEffect
