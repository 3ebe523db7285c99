/*
 * Immutable screen state that holds the overview content as a resource and starts in the loading
 * state. withContent returns a copy with only the content replaced.
 */
package com.pelvonex.retirement.ui.retirementOverview

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

@Immutable
data class RetirementOverviewState(
    val content: Resource<Content> = Resource.Loading,
) : MviState {
    fun withContent(content: Resource<Content>): RetirementOverviewState = copy(content = content)
}
