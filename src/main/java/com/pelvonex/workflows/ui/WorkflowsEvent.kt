package com.pelvonex.workflows.ui

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.workflows.domain.workflows.model.Workflow

/**
 * What the user does on the workflows list.
 */
sealed class WorkflowsEvent : MviEvent {
    /**
     * A workflow's button: its id, its position in the list and its title.
     */
    data class OnDetailsClick(val workflowId: String, val index: Int, val title: String) : WorkflowsEvent()

    data class OnCloseClick(val item: Workflow) : WorkflowsEvent()

    data object OnScreenVisible : WorkflowsEvent()
}
