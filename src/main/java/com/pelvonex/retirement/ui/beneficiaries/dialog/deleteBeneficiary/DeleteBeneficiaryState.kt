/*
 * Immutable screen data for the delete sheet. beneficiaryNumber holds the one-based number shown
 * to the user, already as text.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.designsystem.profit.utils.text.TextData

@Immutable
data class DeleteBeneficiaryState(
    val beneficiaryNumber: String,
    val title: String,
    val description: TextData,
    val backButtonText: String,
) : MviState
