/*
 * Pairs a beneficiary with a Long timestamp. Parcelize makes it Parcelable, so arrays of it fit
 * into navigation Bundles.
 */
package com.pelvonex.retirement.ui.beneficiaries

import android.os.Parcelable
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeneficiaryWithTimestamp(
    val timestamp: Long,
    val beneficiary: Beneficiary
) : Parcelable
