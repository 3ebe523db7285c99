/*
 * Declares the light-synchronization view model contract: the MVI state, event and effect types,
 * plus a way to push effects to the UI.
 */
package com.pelvonex.synchronization.light.ui

import com.pelvonex.architecture.flow.base.IBaseFlowViewModel
import com.pelvonex.architecture.flow.mvi.IBaseMviFlowViewModel

interface ILightSynchronizationViewModel :
    IBaseFlowViewModel,
    IBaseMviFlowViewModel<LightSynchronizationState, LightSynchronizationEvent, LightSynchronizationEffect> {

    /**
     * Dispatches the effect to the UI.
     */
    fun dispatchEffect(effect: LightSynchronizationEffect)
}
