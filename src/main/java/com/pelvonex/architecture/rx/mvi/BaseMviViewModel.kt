/*
 * Holds a screen's MVI state in a MediatorLiveData and its one-off effects in a separate
 * MutableLiveData. Subclasses change state through updateState or by merging other LiveData
 * sources, and both paths read the current value through getState. The stateLiveData they expose
 * runs the onStateLiveDataInit hook once, on first access.
 */
package com.pelvonex.architecture.rx.mvi

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade

abstract class BaseMviViewModel<STATE : MviState, EVENT : MviEvent, EFFECT : MviEffect>(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    leakDetectorId: String? = null,
    initialState: STATE,
    logger: ILogger
) : BaseViewModel(
    application,
    schedulersFacade,
    logger,
    leakDetectorId,
), IBaseMviViewModel<STATE, EVENT, EFFECT> {

    private val mediatorState = MediatorLiveData<STATE>()

    private val effects = MutableLiveData<MviEffect?>()

    /**
     * The lazy block runs the subclass hook on the first read of stateLiveData, and never again.
     */
    private val lazyStateLiveData: Lazy<MediatorLiveData<STATE>> = lazy {
        this.onStateLiveDataInit()
        mediatorState
    }

    protected open fun onStateLiveDataInit() {}

    val initialState: STATE = initialState

    open fun clearEffects() {
        effects.value = null
    }

    fun getState(): STATE {
        // Until anything is set, callers get the constructor's initialState.
        return mediatorState.value ?: initialState
    }

    open fun getEffects(): LiveData<MviEffect?> = effects

    protected fun emitEffect(effect: MviEffect) {
        effects.postValue(effect)
    }

    protected fun updateState(update: (currentState: STATE) -> STATE) {
        val newState = update(getState())
        // postValue hands the value to the main thread, so getState sees it only after that post
        // is delivered.
        mediatorState.postValue(newState)
    }

    open val stateLiveData: LiveData<STATE> get() = lazyStateLiveData.value

    internal fun <T> merge(data: LiveData<T>, update: STATE.(newData: T) -> STATE) {
        mediatorState.addSource(data) { newData ->
            val currentState = getState()
            val newState = currentState.update(newData)
            // setValue runs on the main thread, where MediatorLiveData calls its source observers.
            mediatorState.value = newState
        }
    }
}
