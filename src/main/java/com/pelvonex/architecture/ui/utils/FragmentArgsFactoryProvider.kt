/*
 * Builds a new saved-state factory for the set fragment on each call, seeding its handle from the
 * fragment's arguments, which may be null; both fields must be set first.
 */
package com.pelvonex.architecture.ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class FragmentArgsFactoryProvider : () -> ViewModelProvider.Factory {
    lateinit var fragment: Fragment
    lateinit var factoryFunction: (SavedStateHandle) -> ViewModel

    override fun invoke(): ViewModelProvider.Factory {
        return FragmentSavedStateFactory(fragment, factoryFunction, fragment.arguments)
    }
}
