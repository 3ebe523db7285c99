/*
 * Drops the first value by clearing the shared flag, then forwards every later value to the
 * mediator. Instances sharing one Ref skip only one value between them.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.MediatorLiveData

import kotlin.jvm.internal.Ref

class IgnoreFirstObserver(private val isFirst: Ref.BooleanRef, private val result: MediatorLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(o: Any?) { if (isFirst.element) isFirst.element = false else result.value = o }

}
