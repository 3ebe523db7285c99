/*
 * Returns the assigned fragment; reading it before assignment throws.
 */
package com.pelvonex.architecture.ui.utils

import androidx.fragment.app.Fragment

internal class FragmentProvider : () -> Fragment {
    lateinit var fragment: Fragment

    override fun invoke(): Fragment = fragment
}
