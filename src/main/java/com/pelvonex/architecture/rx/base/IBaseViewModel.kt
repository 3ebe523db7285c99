/*
 * Rx-side view model contract exposing navigation and message events, a Boolean LiveData, and
 * clear.
 */
package com.pelvonex.architecture.rx.base

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections

interface IBaseViewModel {

    val navigationEvent: SingleLiveEvent<NavDirections>

    val liveState: LiveData<Boolean>

    fun clear()

    val messageEvent: SingleLiveEvent<NavigationData>

    companion object

}
