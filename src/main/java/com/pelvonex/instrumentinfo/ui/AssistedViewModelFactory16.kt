/*
 * Builds the EsgInfoViewModel for a fragment-scoped ViewModelProvider by reading the instrument id
 * from the fragment's navigation arguments and passing it to esgInfoViewModelFactory.
 */
package com.pelvonex.instrumentinfo.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoViewModel

/** Creates the [EsgInfoViewModel] through its assisted factory. */
internal class AssistedViewModelFactory16(
    fragment: Fragment,
    defaultArgs: Bundle?,
    private val instrumentInfoFragment: InstrumentInfoFragment,
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
    /**
     * The provider calls this only when its store has no instance for the key yet, so later
     * lookups reuse that instance.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the unchecked cast to T is not checked here.
        @Suppress("UNCHECKED_CAST")
        return instrumentInfoFragment.esgInfoViewModelFactory.create(InstrumentInfoFragmentArgs.fromBundle(instrumentInfoFragment.requireArguments()).instrumentId) as T
    }
}
