/*
 * Single field-free MVI state object for the verification-in-progress screen.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

internal object FourthlineVerificationInProgressState : MviState
