package com.pelvonex.architecture.rx.base

import androidx.lifecycle.LiveData

interface IBaseViewModel {

    val navigationEvent: SingleLiveEvent

    val liveState: LiveData<*>

    fun clear()

    val messageEvent: SingleLiveEvent

    /**
     * An empty companion lets extensions be declared on IBaseViewModel.Companion.
     */
    companion object

}
