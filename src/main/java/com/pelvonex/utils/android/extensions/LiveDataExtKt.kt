/*
 * LiveData operators built on MediatorLiveData. The combineLatest overloads recompute from all
 * sources whenever any one emits, and debounce holds back output until the source goes quiet.
 */
package com.pelvonex.utils.android.extensions

import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <T1, T2, T3, R> combineLatest(
    sourceA: LiveData<T1>,
    sourceB: LiveData<T2>,
    sourceC: LiveData<T3>,
    mergeFunction: (T1?, T2?, T3?) -> R
): LiveData<R> = MediatorLiveData<R>().apply {
    // Each callback passes its fresh value and reads the other sources' current values, which stay
    // null until those sources first emit, so mergeFunction must accept nulls.
    addSource(sourceA) { value = (mergeFunction(it, sourceB.value, sourceC.value)) }
    addSource(sourceB) { value = (mergeFunction(sourceA.value, it, sourceC.value)) }
    addSource(sourceC) { value = (mergeFunction(sourceA.value, sourceB.value, it)) }
}

/**
 * Works the same way as the three-source version, but the return type is MutableLiveData, so
 * callers can also set values on it directly.
 */
fun <T1, T2, T3, T4, R> combineLatest(
    liveData1: LiveData<T1>,
    liveData2: LiveData<T2>,
    liveData3: LiveData<T3>,
    liveData4: LiveData<T4>,
    mergeFunction: (T1?, T2?, T3?, T4?) -> R
): MutableLiveData<R> = MediatorLiveData<R>().apply {
    addSource(liveData1) { value = (mergeFunction(it, liveData2.value, liveData3.value, liveData4.value)) }
    addSource(liveData2) { value = (mergeFunction(liveData1.value, it, liveData3.value, liveData4.value)) }
    addSource(liveData3) { value = (mergeFunction(liveData1.value, liveData2.value, it, liveData4.value)) }
    addSource(liveData4) { value = (mergeFunction(liveData1.value, liveData2.value, liveData3.value, it)) }
}

/**
 * Emits the source's latest value once it has stopped changing for [debounceMillis].
 */
fun <T> LiveData<T>.debounce(debounceMillis: Long): MediatorLiveData<T?> {
    return MediatorLiveData<T?>().apply {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a Looper thread, and the delayed setValue runs there.
        val handler = Handler()

        this@debounce.let { source ->
            addSource(source) { value ->
                handler.removeCallbacksAndMessages(null)
                // Each emission cancels the pending post and schedules a new one. The emitted
                // value is ignored and source.value is read when the timer fires, so with 500 ms,
                // emissions at 0 and 200 ms give one update at 700 ms.
                handler.postDelayed({ setValue(source.value) }, debounceMillis)
            }
        }
    }
}
