package com.pelvonex.architecture.flow.base

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.Flow

/**
 * Implemented by BaseFlowViewModel, whose flow exposes its conflated navigation channel.
 */
interface IBaseFlowViewModel {

    /** Emits the navigation directions sent by the view model.
     */
    val flow: Flow<NavDirections>
}
