/*
 * Single field-free MVI state object for the steps screen.
 */
package com.pelvonex.fourthline.ui.steps

import com.pelvonex.architecture.flow.mvi.MviState

internal object FourthlineStepsState : MviState
