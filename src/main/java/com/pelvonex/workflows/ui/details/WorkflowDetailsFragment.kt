/*
 * Hosts the workflow details screen. It builds the view model from the fragment arguments and
 * draws the view model's state with Compose. It turns the screen's callbacks into view model
 * events and handles the navigation events the view model emits.
 */
package com.pelvonex.workflows.ui.details

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.pelvonex.architecture.ui.utils.assistedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A workflow's content, opened from the workflows list or a notification through the deep link
 * xtbInnerApp://workflowDetailsFragment, whose workflowId and workflowName arrive as arguments.
 */
@AndroidEntryPoint
internal class WorkflowDetailsFragment : Hilt_WorkflowDetailsFragment() {

    @Inject
    lateinit var factory: WorkflowDetailsViewModel.IWorkflowDetailsViewModelFactory

    private val viewModel: WorkflowDetailsViewModel by assistedViewModel {
        // requireArguments throws if the fragment has no arguments at all. A missing id or name
        // becomes an empty string instead.
        factory.create(
            requireArguments().getString(WORKFLOW_ID).orEmpty(),
            requireArguments().getString(WORKFLOW_NAME).orEmpty(),
        )
    }

    @Composable
    override fun FragmentView() {
        // The initial state is shown until the LiveData first emits.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        WorkflowDetailsScreen(
            state = state,
            onVideoClick = { viewModel.handleEvent(WorkflowDetailsEvent.OnVideoClick(it)) },
            onBackClick = { viewModel.handleEvent(WorkflowDetailsEvent.OnBackClick) },
            onButtonClick = { viewModel.handleEvent(WorkflowDetailsEvent.OnButtonClick(it)) },
        )
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, so coming back from another screen or from the background
        // also reports the screen as visible.
        viewModel.handleEvent(WorkflowDetailsEvent.OnScreenVisible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so navigation events are no longer handled
        // once the view is destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
    }

    private companion object {
        const val WORKFLOW_ID = "workflowId"
        const val WORKFLOW_NAME = "workflowName"
    }
}
