/*
 * Contract a screen uses: observe state and effects, and send events through onNewEvent.
 */
package com.pelvonex.architecture.flow.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IBaseMviFlowViewModel<STATE : MviState, EVENT : MviEvent, EFFECT : MviEffect> {

    val stateFlow: StateFlow<STATE>

    val effectFlow: Flow<EFFECT>

    fun onNewEvent(event: EVENT)

}
