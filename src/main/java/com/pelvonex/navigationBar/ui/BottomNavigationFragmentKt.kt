/*
 * Places the bottom navigation fragment in a container. It reuses an instance already registered
 * under the tag, or creates a new one.
 */
package com.pelvonex.navigationBar.ui

import androidx.fragment.app.FragmentManager

fun FragmentManager.addBottomNavigationFragment(containerViewId: Int) {
    val fragmentTransaction = beginTransaction()

    val fragment = findFragmentByTag("BOTTOM_FRAGMENT_TAG ")

    fragmentTransaction.replace(
        containerViewId,
        fragment ?: BottomNavigationFragment(),
        "BOTTOM_FRAGMENT_TAG ",
    )
    fragmentTransaction.commit()
}
