/*
 * Marker effect type for the failure sheet, which declares no effects.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ChangeCardLimitsFailureBottomSheetEffect : MviEffect
