/*
 * Looks up the host activity's default view model factory on every call, so the fragment must be
 * attached.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
