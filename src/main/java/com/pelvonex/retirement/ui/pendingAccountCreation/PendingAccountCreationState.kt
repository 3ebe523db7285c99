/*
 * Holds the screen's immutable UI state: a Unit resource for loading, error or success, plus the
 * page's display data.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.utils.coroutines.Resource

@Immutable
data class PendingAccountCreationState(
    val content: Resource<Unit>,
    val pendingPageData: PendingPageData
) : MviState
