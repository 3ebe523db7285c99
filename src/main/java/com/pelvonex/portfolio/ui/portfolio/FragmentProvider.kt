/*
 * Wraps a fixed fragment as a function that returns that same instance.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
