/*
 * Marker for one-off effects of the pending beneficiaries screen; it declares none.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface PendingEditBeneficiariesEffect : MviEffect
