/*
 * Marker type for the deposit-expecting screen's effects, with no subtypes declared.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface FourthlineDepositExpectingEffect : MviEffect {
}
