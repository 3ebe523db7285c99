/*
 * Adapts a Kotlin lambda to an Observer by calling it with each changed value.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.Observer

class ObserveAction2<T>(private val action: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) { action.invoke(value) }

}
