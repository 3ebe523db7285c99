/*
 * Returns the same fragment instance on every call.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider12(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
