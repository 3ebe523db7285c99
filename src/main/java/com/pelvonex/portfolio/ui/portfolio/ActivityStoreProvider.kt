/*
 * Returns the host activity's view model store, which scopes view models to the activity; requires
 * an attached fragment.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
