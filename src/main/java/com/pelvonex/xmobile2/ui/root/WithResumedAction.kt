package com.pelvonex.xmobile2.ui.root

import androidx.fragment.app.FragmentManager

import com.pelvonex.navigationBar.ui.addBottomNavigationFragment
import com.pelvonex.xmobile2.R

class WithResumedAction(
    private val activity: SingleRootActivity,
) : () -> Unit {
    override fun invoke() {
        val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
        // Shows bottom navigation using the activity's support fragment manager and the bottom container.
        fragmentManager.addBottomNavigationFragment(R.id.bottomView)
    }
}
