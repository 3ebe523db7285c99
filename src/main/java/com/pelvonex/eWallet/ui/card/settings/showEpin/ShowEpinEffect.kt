/*
 * Marks one-shot effects the ePIN screen emits; this interface declares no variants.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ShowEpinEffect : MviEffect
