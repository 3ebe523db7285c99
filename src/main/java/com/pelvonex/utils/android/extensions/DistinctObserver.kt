/*
 * Copies a value into the mediator only when it differs from the mediator's current value by
 * equals.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.MediatorLiveData

class DistinctObserver(private val result: MediatorLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (o != result.value) result.value = o
    }

}
