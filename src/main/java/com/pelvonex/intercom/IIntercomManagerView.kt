/*
 * Mixin interface giving SuperFragment extensions. They forward intercom navigation directions to
 * IntercomManagerViewModel and show or hide the fragment's loader from that view model's boolean
 * state.
 */
package com.pelvonex.intercom

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.intercom.ui.IntercomManagerViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomChat
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomHome

interface IIntercomManagerView {
    fun SuperFragment.handleIntercomManagerNavigationEvent(
        directions: NavDirections
    ) {

        // viewModels() is scoped to this fragment, so both extensions resolve the same
        // IntercomManagerViewModel instance for a given fragment.
        val viewModel by viewModels<IntercomManagerViewModel>()

        // Any direction other than IntercomChat or IntercomHome is ignored.
        when (directions) {
            IntercomChat -> viewModel.openChat()
            IntercomHome -> viewModel.openHome()
        }
    }


    fun SuperFragment.observeIntercomManagerViewModel() {

        val viewModel by viewModels<IntercomManagerViewModel>()

        bindIntercomState(this, viewModel)
    }

    private fun bindIntercomState(fragment: SuperFragment, viewModel: IBaseViewModel) {

        // viewLifecycleOwner ties the observer to the fragment's view, so this must run after the
        // view exists. true shows the loader and false hides it.
        viewModel.liveState.observe(fragment.viewLifecycleOwner, {

            if (it) {
                fragment.showLoader()
            } else {
                fragment.hideLoader()
            }
        })
    }
}
