/*
 * Activity-scoped saved-state ViewModel factory: create ignores key and modelClass and returns
 * whatever factoryFunction builds from the SavedStateHandle, cast to the requested type;
 * defaultArgs seed that handle.
 */
package com.pelvonex.architecture.ui.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class ActivitySavedStateFactory(
        activity: FragmentActivity,
        private val factoryFunction: (SavedStateHandle) -> ViewModel,
        defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(activity, defaultArgs) {
    override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        return factoryFunction(handle) as T
    }
}
