/*
 * Groups the tax amount, account value, deposits sum, checksum and consents needed to create a
 * return.
 */
package com.pelvonex.retirementAccount.domain.model.payout

import android.os.Parcelable
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Generates the Parcelable implementation for this class.
 */
@Parcelize
data class CreateReturnData(
    val taxAmount: BigDecimal,
    val accountValue: BigDecimal,
    val depositsSum: BigDecimal,
    val dataChecksum: String,
    val consents: List<CreationConsent>
) : Parcelable
