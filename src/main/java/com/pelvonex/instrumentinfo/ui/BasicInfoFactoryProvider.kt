/*
 * Supplies a view model factory on demand, building a new BasicInfoViewModelFactory from the
 * fragment on every call.
 */
package com.pelvonex.instrumentinfo.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class BasicInfoFactoryProvider(
    private val fragment: Fragment,
    private val instrumentInfoFragment: InstrumentInfoFragment,
) : () -> ViewModelProvider.Factory {
    
    override fun invoke(): ViewModelProvider.Factory {
        // Read at call time and possibly null; it is passed on as the factory's default state.
        val arguments = fragment.arguments
        return BasicInfoViewModelFactory(fragment, arguments, instrumentInfoFragment)
    }
}
