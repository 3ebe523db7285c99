/*
 * Carries one card limit's editable values (current value, usage, allowed range, currency, type)
 * as a Parcelable for the change-limits sheet.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import android.os.Parcelable
import com.pelvonex.eWallet.domain.model.card.CardLimitType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling from these constructor properties, so any added field must be
 * a type it can write.
 */
@Parcelize
data class ChangeCardLimitsEntry(
    val entryValue: String,
    val token: String,
    val currentLimitValue: BigDecimal,
    val currency: String,
    val usage: BigDecimal,
    val minValue: BigDecimal,
    val maxValue: BigDecimal,
    val limitType: CardLimitType,
    val sendRequestOnEntry: Boolean,
) : Parcelable
