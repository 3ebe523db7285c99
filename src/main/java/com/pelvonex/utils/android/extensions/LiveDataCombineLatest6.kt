/*
 * Source callback that calls the combiner with the other source's current value first and the new
 * value second, then stores the result in the mediator.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class LiveDataCombineLatest6(
    private val result: MediatorLiveData<Any?>,
    private val combiner: (Any?, Any?) -> Any?,
    private val source: LiveData<Any?>
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        result.value = combiner(source.value, o)
    }

}
