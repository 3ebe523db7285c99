/*
 * Collects the flow in the owner's lifecycleScope and runs the action only while the lifecycle is
 * at least the given state. Collection stops below that state, restarts when the state returns,
 * and ends when the scope is destroyed.
 */
package com.pelvonex.utils.android.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.observeFlowWithLifecycle(owner: LifecycleOwner, state: Lifecycle.State, action: (T) -> Unit) {
    owner.lifecycleScope.launch {
        this@observeFlowWithLifecycle.flowWithLifecycle(owner.lifecycle, state).collect { value -> action.invoke(value) }
    }
}
