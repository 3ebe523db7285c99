/*
 * Root type for one-off effects emitted by the card settings MVI flow.
 */
package com.pelvonex.eWallet.ui.card.settings

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface EWalletCardSettingsEffect : MviEffect
