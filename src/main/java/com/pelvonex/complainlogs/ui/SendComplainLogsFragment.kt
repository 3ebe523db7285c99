/*
 * Runs the send-logs screen. It creates its view model with a source taken from the hosting
 * activity's intent and binds the layout to that view model. It then turns the view model's error,
 * success and back events into dialogs or a screen exit. The typed comment is saved under
 * "COMMENT" and passed back to the view model in onCreate, before reset runs.
 */
package com.pelvonex.complainlogs.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.complainlogs.R
import com.pelvonex.complainlogs.databinding.SendComplainLogsFragmentBinding
import com.pelvonex.complainlogs.ui.dialog.SendLogsErrorDialog
import com.pelvonex.complainlogs.ui.dialog.SendLogsOkDialog
import com.pelvonex.dialogs.IDialogFactory
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@Suppress("TooManyFunctions")
@AndroidEntryPoint
internal class SendComplainLogsFragment :
    Hilt_SendComplainLogsFragment(R.layout.sendComplainLogsFragment) {

    @Inject
    lateinit var dialogFactory: IDialogFactory
    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    override val baseViewModel: IBaseViewModel get() = viewModel

    private val binding by viewBindingDelegate(SendComplainLogsFragmentBinding::bind)

    /**
     * The source comes from the "SEND_LOGS_SOURCE" extra. If the extra or the extras bundle is
     * missing, it falls back to LOGIN; a string that matches no ComplainLogsSource constant makes
     * valueOf throw IllegalArgumentException.
     */
    private val viewModel: SendComplainLogsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SendComplainLogsViewModel.Factory> { factory ->
                factory.create(
                    requireActivity().intent.extras?.getString("SEND_LOGS_SOURCE")
                        ?.let { ComplainLogsSource.valueOf(it) } ?: ComplainLogsSource.LOGIN)
            }
        },
    )

    /**
     * Called only for the back event; after the back navigation it also finishes the hosting
     * activity.
     */
    private fun closeScreen() {
        appNavigation.navigateBack()
        requireActivity().finish()
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they are removed with the view, and each
        // event shows a new dialog from the injected factory.
        viewModel.errorEvent.observe(viewLifecycleOwner) { _ ->
            dialogFactory.createDialog(
                dialogType = SendLogsErrorDialog(),
                activity = requireActivity(),
            ).show()
        }
        viewModel.successEvent.observe(viewLifecycleOwner) { _ ->
            dialogFactory.createDialog(
                dialogType = SendLogsOkDialog(),
                activity = requireActivity(),
            ).show()
        }
        viewModel.backEvent.observe(viewLifecycleOwner) { _ ->
            closeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val comment = it.getString("COMMENT")
            if (comment != null) {
                viewModel.setComment(comment)
            }
        }
        super.onCreate(savedInstanceState)
        // reset runs on every creation, re-creation included, and gives the view model's fields
        // and header their starting values.
        viewModel.reset()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the text currently in the message field, which onCreate reads back when the
        // fragment is recreated.
        outState.putString("COMMENT", binding.message.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.header0)
        binding.header = viewModel
        // Setting the view lifecycle owner lets the layout's LiveData bindings on the header
        // variable update while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        setSoftInputMode(SoftInputMode.ADJUST_PAN)
    }
}
