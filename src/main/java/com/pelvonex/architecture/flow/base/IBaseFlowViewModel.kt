package com.pelvonex.architecture.flow.base

import kotlinx.coroutines.flow.Flow

/**
 * Implemented by BaseFlowViewModel, whose getFlow exposes its conflated navigation channel.
 */
interface IBaseFlowViewModel {

    /** Emits the navigation directions sent by the view model.
     */
    fun getFlow(): Flow<Any>
}
