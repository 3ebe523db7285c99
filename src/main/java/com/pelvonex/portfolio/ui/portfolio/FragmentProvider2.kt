/*
 * Returns the same captured fragment on every call, exposing it as a producer.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
