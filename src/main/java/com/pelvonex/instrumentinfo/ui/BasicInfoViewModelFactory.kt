/*
 * Creates view models by passing the instrument id from the navigation arguments to the fragment's
 * basicInfoViewModelFactory and casting the result to the requested type.
 */
package com.pelvonex.instrumentinfo.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class BasicInfoViewModelFactory(
    fragment: Fragment,
    bundle: Bundle?,
    private val instrumentInfoFragment: InstrumentInfoFragment,
) : AbstractSavedStateViewModelFactory(fragment, bundle) {
    
    /**
     * requireArguments throws when the fragment has no arguments, and fromBundle throws when
     * instrumentId is absent.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        instrumentInfoFragment
            .basicInfoViewModelFactory
            .create(InstrumentInfoFragmentArgs.fromBundle(instrumentInfoFragment.requireArguments()).instrumentId) as T
}
