/*
 * Collects each emitted value into the caller's list, in the order received.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.Observer

class SecondValuesObserver<T>(private val values: MutableList<T>) : Observer<T> {
    override fun onChanged(value: T) { values.add(value) }

}
