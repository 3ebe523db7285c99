/*
 * Produces a saved-state-aware ViewModelProvider.Factory, bound to the given fragment and its
 * arguments, which builds the overview view model through the profile fragment's
 * socialOverviewFactory. The investorId comes from the profile fragment's args and the analytics
 * from the profile fragment itself.
 */
package com.pelvonex.social.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class OverviewViewModelFactoryProvider(
    private val fragment: Fragment,
    private val profileFragment: SocialProfileFragment,
) : () -> ViewModelProvider.Factory {

    /**
     * Each invoke returns a new factory object; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(
        fragment,
        fragment.arguments
    ) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The key, modelClass and SavedStateHandle are not used: every request yields whatever
            // socialOverviewFactory creates, and the cast to T is unchecked, so callers must
            // request that same type.
            @Suppress("UNCHECKED_CAST")
            return profileFragment.socialOverviewFactory.create(
                investorId = profileFragment.args.investorId,
                analytics = profileFragment.analytics,
            ) as T
        }
    }
}
