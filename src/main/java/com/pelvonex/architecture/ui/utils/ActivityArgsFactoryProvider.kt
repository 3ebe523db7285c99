/*
 * On each call, supplies a new saved-state factory for the set activity, with defaults taken from
 * its intent extras. Both lateinit fields must be set before invoking.
 */
package com.pelvonex.architecture.ui.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ActivityArgsFactoryProvider : () -> ViewModelProvider.Factory {
    lateinit var activity: FragmentActivity
    lateinit var factoryFunction: (SavedStateHandle) -> ViewModel

    override fun invoke(): ViewModelProvider.Factory {
        return ActivitySavedStateFactory(activity, factoryFunction, activity.intent.extras)
    }
}
