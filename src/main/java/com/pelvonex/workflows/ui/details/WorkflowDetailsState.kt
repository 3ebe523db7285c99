/*
 * Screen state where isLoading is checked before isError, so loading wins if both flags are set;
 * contentItems defaults to empty.
 */
package com.pelvonex.workflows.ui.details

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.workflows.domain.details.model.ContentType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class WorkflowDetailsState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val contentItems: ImmutableList<ContentType> = persistentListOf(),
) : MviState
