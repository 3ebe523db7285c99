/*
 * Stateless MVI state for the deposit-expecting screen; one object holding no data.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

object FourthlineDepositExpectingState : MviState
