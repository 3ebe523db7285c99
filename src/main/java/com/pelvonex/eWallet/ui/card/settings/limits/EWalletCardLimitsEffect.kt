/*
 * Marks one-off effects of the card limits screen as MVI effects; it declares no subtypes.
 */
package com.pelvonex.eWallet.ui.card.settings.limits

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface EWalletCardLimitsEffect : MviEffect
