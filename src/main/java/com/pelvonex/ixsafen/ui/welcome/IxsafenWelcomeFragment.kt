/*
 * Drives the welcome screen from two view models. onViewCreated attaches observers for steps,
 * workflow config, errors, navigation and messages, then asks IxsafenWelcomeViewModel to load
 * steps. A start click goes to that view model, which answers with a workflow config. The fragment
 * turns the config into an intent, launches it, and routes the SDK's result back through
 * workflowLauncher. The edit buttons built for each form report to IxsafenFormsSectionViewModel,
 * whose navigation events go to the same handler.
 */
package com.pelvonex.ixsafen.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.workflow.IxsafenWorkflow
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.ixsafen.R
import com.pelvonex.ixsafen.domain.model.IxsafenStepViewData
import com.pelvonex.ixsafen.domain.model.ViewFieldData
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.welcome.view.IxsafenFormsSectionViewModel
import com.pelvonex.localizations.IStringFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The welcome screen: shows the verification steps and starts the capture SDK's workflow with the
 * SDK token and workflow run id the view model receives.
 */
@AndroidEntryPoint
internal class IxsafenWelcomeFragment : Hilt_IxsafenWelcomeFragment() {

    /**
     * Injected during attach, so these fields are set before onViewCreated uses them.
     */
    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var analytics: IIxsafenAnalytics

    /**
     * Both view models are scoped to this fragment and outlive a configuration change of it.
     */
    private val viewModel: IxsafenWelcomeViewModel by viewModels()
    private val formsSectionViewModel: IxsafenFormsSectionViewModel by viewModels()

    override val baseViewModel: IBaseViewModel get() = viewModel

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Each workflow outcome maps to exactly one view-model call.
     */
    private val workflowLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        IxsafenWorkflow.create(requireContext()).handleActivityResult(result.resultCode, result.data, object : IxsafenWorkflow.ResultListener {
            override fun onUserCompleted() = viewModel.onContinue()

            override fun onUserExited(exitCode: ExitCode) = viewModel.onExitCode(exitCode)

            override fun onException(exception: IxsafenWorkflow.WorkflowException) = viewModel.onWorkflowError(exception)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.ixsafen_welcome_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack tracks the screen again.
        analytics.trackPreparationsScreen()
        view.findViewById<Button>(R.id.ixsafenWelcomeStart).setOnClickListener { viewModel.onStart() }

        // Items that are not IxsafenStepViewData are dropped before rendering.
        viewModel.state.observe(viewLifecycleOwner) { steps ->
            showSteps(view.findViewById(R.id.ixsafenWelcomeSteps), steps.filterIsInstance<IxsafenStepViewData>())
        }
        // Each config received launches the workflow activity once; its result returns to
        // workflowLauncher.
        viewModel.workflowConfigEvents.observe(viewLifecycleOwner) { config ->
            workflowLauncher.launch(IxsafenWorkflow.create(requireContext()).createIntent(config))
        }
        // The message comes from the error; the title and button text come from shared localized
        // strings.
        viewModel.errorEvents.observe(viewLifecycleOwner) { error ->
            DialogBuilder(
                DialogBasicData(
                    requireActivity(),
                    message = error.textToDisplay,
                    title = stringFormatter.getString(com.pelvonex.localizations.R.string.error_dialog_title)
                )
            ).setPositiveButton(
                PositiveButtonData(stringFormatter.getString(com.pelvonex.localizations.R.string.error_dialog_positive_button))
            ).build().show()
        }
        // Navigation events from both view models go through the same handler.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.messageEvent.observe(viewLifecycleOwner) { navigateWithData(it) }
        formsSectionViewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }

        // Called last, after every observer is attached, so the resulting state and events have a
        // listener.
        viewModel.loadSteps()
    }

    private fun showSteps(container: LinearLayout, steps: List<IxsafenStepViewData>) {
        // Rebuilt from scratch on every state, so a reload never duplicates steps.
        container.removeAllViews()
        steps.forEach { step ->
            container.addView(TextView(requireContext()).apply { text = "${step.index}. ${step.title}" })
            container.addView(TextView(requireContext()).apply { text = step.description })
            step.forms.forEach { form ->
                container.addView(TextView(requireContext()).apply { text = form.title })
                // Only ViewFieldData entries are shown, each as "title: value".
                form.viewFields.filterIsInstance<ViewFieldData>().forEach { field ->
                    container.addView(TextView(requireContext()).apply { text = "${field.title}: ${field.value}" })
                }
                // A form with no editable fields gets no edit button.
                if (form.editFields.isNotEmpty()) {
                    container.addView(Button(requireContext()).apply {
                        setText(R.string.ixsafen_welcome_edit)
                        setOnClickListener { formsSectionViewModel.onEdit(form) }
                    })
                }
            }
        }
    }
}
