package com.pelvonex.instrumentinfo.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the saved-state factory for the instrument info view model. */
internal class AssistedFactoryProvider1(
    private val hostFragment: Fragment,
    private val fragment: InstrumentInfoFragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Builds a new factory on every call, reading the host's arguments at that moment as default
     * args.
     */
    override fun invoke(): ViewModelProvider.Factory = AssistedViewModelFactory1(
        hostFragment,
        hostFragment.arguments,
        fragment
    )
}
