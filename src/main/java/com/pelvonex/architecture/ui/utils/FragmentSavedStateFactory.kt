/*
 * Fragment-scoped saved-state factory: every create call returns factoryFunction applied to the
 * new SavedStateHandle, whatever the key or requested class, with defaultArgs as the handle's
 * initial values.
 */
package com.pelvonex.architecture.ui.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class FragmentSavedStateFactory(
        fragment: Fragment,
        private val factoryFunction: (SavedStateHandle) -> ViewModel,
        defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
    override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        return factoryFunction(handle) as T
    }
}
