/*
 * Builds the instrument info view model for a fragment-scoped ViewModelProvider by reading the
 * instrument id from the fragment's navigation arguments and handing it to the fragment's
 * viewModelFactory.
 */
package com.pelvonex.instrumentinfo.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Creates the instrument info view model through its assisted factory. */
internal class AssistedViewModelFactory1(
    fragment: Fragment,
    defaultArgs: Bundle?,
    private val instrumentInfoFragment: InstrumentInfoFragment,
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
    /**
     * The provider calls this only when its store has no instance for the key yet.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the unchecked cast to T is not checked here.
        @Suppress("UNCHECKED_CAST")
        return instrumentInfoFragment.viewModelFactory.create(InstrumentInfoFragmentArgs.fromBundle(instrumentInfoFragment.requireArguments()).instrumentId) as T
    }
}
