package com.pelvonex.architecture.flow.mvi

/**
 * This interface represents an effect that can be triggered by the view model.
 * It is used for performing actions that are not part of the state.
 */

interface MviEffect
