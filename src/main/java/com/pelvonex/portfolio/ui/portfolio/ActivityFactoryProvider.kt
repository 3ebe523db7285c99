/*
 * Returns the host activity's default view model factory, looked up on each call; throws if the
 * fragment is detached.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
