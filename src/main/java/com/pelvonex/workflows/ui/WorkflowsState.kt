package com.pelvonex.workflows.ui

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.workflows.domain.workflows.model.Workflow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults describe an idle screen: not loading, no error, empty list.
 */
internal data class WorkflowsState(
    val isLoading: Boolean = false,
    val workflowList: ImmutableList<Workflow> = persistentListOf(),
    val isError: Boolean = false
) : MviState
