/*
 * Holds what the pending transfer screen renders: the load result as an untyped Resource and the
 * page's text and button settings.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.utils.coroutines.Resource

@Immutable
data class PendingAccountTransferState(
    val content: Resource<*>,
    val pendingPageData: PendingPageData,
) : MviState
