/*
 * Appends every value the observed LiveData emits to the caller's list, in arrival order.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.Observer

class FirstValuesObserver<T>(private val values: MutableList<T>) : Observer<T> {
    override fun onChanged(value: T) { values.add(value) }

}
