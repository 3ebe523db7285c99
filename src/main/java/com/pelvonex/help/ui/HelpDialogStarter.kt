/*
 * Shows HelpDialog as a child of the injected host fragment, using the tag "HelpDialog". Its
 * parent is therefore that host fragment, which is the one HelpDialog casts to SuperFragment.
 */
package com.pelvonex.help.ui

import androidx.fragment.app.Fragment
import com.pelvonex.help.IHelpDialogStarter
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

@FragmentScoped
class HelpDialogStarter @Inject constructor(
    private val fragment: Fragment
) : IHelpDialogStarter {
    override fun showHelpDialog(source: ComplainLogsSource) {
        val helpDialog = HelpDialog.newInstance(source)
        helpDialog.show(fragment.childFragmentManager, "HelpDialog")
    }
}
