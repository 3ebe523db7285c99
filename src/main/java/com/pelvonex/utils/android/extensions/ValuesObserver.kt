/*
 * Adds each value delivered by the LiveData to the end of the given list.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.Observer

class ValuesObserver<T>(private val values: MutableList<T>) : Observer<T> {
    override fun onChanged(value: T) { values.add(value) }

}
