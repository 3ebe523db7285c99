package com.pelvonex.instrumentinfo.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the saved-state factory for the financial info view model. */
internal class AssistedFactoryProvider11(
    private val hostFragment: Fragment,
    private val fragment: InstrumentInfoFragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Creates a fresh factory per call, with the host's current arguments as default args.
     */
    override fun invoke(): ViewModelProvider.Factory = AssistedViewModelFactory11(
        hostFragment,
        hostFragment.arguments,
        fragment
    )
}
