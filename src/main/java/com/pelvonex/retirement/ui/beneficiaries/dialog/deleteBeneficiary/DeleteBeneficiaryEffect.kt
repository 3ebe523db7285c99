/*
 * Marker for the delete sheet's one-off effects; none are declared.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import com.pelvonex.architecture.flow.mvi.MviEffect

interface DeleteBeneficiaryEffect : MviEffect
