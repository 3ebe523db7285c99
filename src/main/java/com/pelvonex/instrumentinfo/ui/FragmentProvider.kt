/*
 * Wraps one fragment in a function that returns that same instance.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    
    override fun invoke(): Fragment = fragment
}
