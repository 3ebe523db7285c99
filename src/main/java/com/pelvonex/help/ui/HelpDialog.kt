/*
 * Dialog fragment with two buttons: contact and send logs. Taps go to the view model, which
 * records analytics and sets an event. The fragment observes each event and then dismisses itself.
 * For contact it forwards IntercomHome to a parent SuperFragment; for send logs it starts the
 * complaint-logs activity. The logs source is read back from the arguments bundle that newInstance
 * wrote.
 */
package com.pelvonex.help.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.complainlogs.ISendComplainLogsActivityStarter
import com.pelvonex.help.R
import com.pelvonex.help.databinding.HelpDialogBinding
import com.pelvonex.intercom.IIntercomManagerView
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomHome
import com.pelvonex.xui.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpDialog : Hilt_HelpDialog(), IIntercomManagerView {

    /**
     * Lazy, so the starter is only resolved when a send-logs event actually arrives.
     */
    @Inject
    lateinit var sendComplainLogsActivityStarter: dagger.Lazy<ISendComplainLogsActivityStarter>

    private val binding by viewBindingDelegate(HelpDialogBinding::bind)
    private val viewModel: IHelpDialogViewModel by viewModels<HelpDialogViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.helpDialogLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Must run after the view exists, because binding and viewLifecycleOwner are only valid from
     * onViewCreated onwards.
     */
    private fun observeViewModel() = with(binding) {
        viewModel.apply {
            firstButton.setDebouncedClickListener { onContactClicked() }
            secondButton.setDebouncedClickListener { onSendLogsClicked() }
            // requireParentFragment throws if the dialog has no parent fragment. If the parent is
            // not a SuperFragment, navigation is skipped but the dialog still dismisses.
            contactEvent.observe(viewLifecycleOwner) {
                (requireParentFragment() as? SuperFragment)?.handleIntercomManagerNavigationEvent(IntercomHome)
                dismiss()
            }
            sendLogsEvent.observe(viewLifecycleOwner) {
                dismiss()

                // Arguments stay readable after dismiss, so the source lookup still works even
                // though it runs after dismissing.
                sendComplainLogsActivityStarter.get().start(
                    arguments?.getString(SEND_LOGS_SOURCE_KEY)?.let {
                        // newInstance stores source.name, so valueOf gets the same name back. A
                        // missing key falls back to LOGIN.
                        ComplainLogsSource.valueOf(it)
                    }
                    ?: ComplainLogsSource.LOGIN
                )
            }
            (requireParentFragment() as? SuperFragment)?.observeIntercomManagerViewModel()
        }
    }

    companion object {
        const val SEND_LOGS_SOURCE_KEY = "SEND_LOGS_SOURCE"

        /**
         * Stores the enum name as a plain string in the arguments, so the source survives when the
         * fragment is recreated.
         */
        fun newInstance(source: ComplainLogsSource): HelpDialog {
            return HelpDialog().apply {
                arguments = bundleOf(
                    SEND_LOGS_SOURCE_KEY to source.name
                )
            }
        }
    }
}
