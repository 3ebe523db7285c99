/*
 * Pairs the save outcome, held as a Resource, with the text resources and flags the pending page
 * shows.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.utils.coroutines.Resource

internal data class PendingEditBeneficiariesState(
    val state: Resource<Unit>,
    val pendingPageData: PendingPageData
) : MviState
