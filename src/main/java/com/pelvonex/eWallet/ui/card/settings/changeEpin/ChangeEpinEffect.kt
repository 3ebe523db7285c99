package com.pelvonex.eWallet.ui.card.settings.changeEpin

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Jednorazové efekty ChangeEpinFragmentu.
 */
interface ChangeEpinEffect: MviEffect
