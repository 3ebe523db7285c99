/*
 * Wraps a lambda as an Observer, calling it with every new value.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.Observer

class ObserveAction3<T>(private val action: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) { action.invoke(value) }

}
