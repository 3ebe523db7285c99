/*
 * Hosts the workflows section: it builds its view model from the screen value in its arguments,
 * draws the Compose state and turns clicks into view-model events. The screen is read lazily from
 * the arguments when the view model is first created, so the arguments must already be set, as
 * newInstance does. Navigation events are observed for the view's lifetime. A fragment result
 * under WORKFLOWS_LOADED_KEY tells the parent that loading has ended.
 */
package com.pelvonex.workflows.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.analytics.cons.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class WorkflowsFragment : Hilt_WorkflowsFragment() {

    @Inject lateinit var factory: WorkflowsViewModel.IWorkflowsViewModelFactory
    /**
     * Created through the injected factory on first access, which also triggers the lazy screen
     * read below.
     */
    private val viewModel: WorkflowsViewModel by assistedViewModel {
        factory.create(screen)
    }
    private val screen: Screen by lazy {
        WorkflowsFragmentArgs.fromBundle(requireArguments()).screen
    }

    @Composable
    override fun FragmentView() {
        // Until the LiveData emits, the composable draws the view model's initial state.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        WorkflowsState(
            state = state,
            onDetailsClick = { workflowId, index, title ->
                viewModel.handleEvent(
                    WorkflowsEvent.OnDetailsClick(
                        workflowId,
                        index,
                        title
                    )
                )
            },
            onCloseClick = { workflow ->
                viewModel.handleEvent(WorkflowsEvent.OnCloseClick(workflow))
            },
            onLoaded = {
                setFragmentResult(
                    WORKFLOWS_LOADED_KEY,
                    bundleOf(WORKFLOWS_LOADED_KEY to true)
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens, not only on the first
        // display.
        viewModel.handleEvent(WorkflowsEvent.OnScreenVisible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and is
        // not doubled when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

    companion object {
        fun newInstance(screen: Screen): WorkflowsFragment {
            return WorkflowsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("screen", screen)
                }
            }
        }
    }
}
