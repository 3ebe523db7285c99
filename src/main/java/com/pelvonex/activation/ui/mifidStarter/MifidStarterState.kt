/*
 * Stateless MVI state object used as the starter view model's only state.
 */
package com.pelvonex.activation.ui.mifidStarter

import com.pelvonex.architecture.flow.mvi.MviState

internal object MifidStarterState : MviState
