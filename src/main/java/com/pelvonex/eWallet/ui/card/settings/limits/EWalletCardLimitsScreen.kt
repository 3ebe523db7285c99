package com.pelvonex.eWallet.ui.card.settings.limits

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.card.CardLimitUsageStatus
import com.pelvonex.eWallet.domain.model.card.CardLimitValues
import com.pelvonex.eWallet.domain.model.card.CardLimits
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal

@Composable @DevicePreviews @LightDarkPreviews @OrientationPreviews @ThemePreviews
private fun EWalletCardLimitsScreenPreview() { EWalletTheme {
    // ATM uses WARNING and both POS limits use OK, so both usage states render. String-built
    // BigDecimals keep scale 2, as in "5000.00".
    val data = Resource.Success(CardLimits(
        atm = CardLimitValues(MoneyAmount(BigDecimal("5000.00"), "PLN"), BigDecimal("4753.23"), 98, CardLimitUsageStatus.WARNING, BigDecimal("10.00"), BigDecimal("10000.00")),
        domesticPos = CardLimitValues(MoneyAmount(BigDecimal("2000.00"), "PLN"), BigDecimal("1000.00"), 50, CardLimitUsageStatus.OK, BigDecimal("10.00"), BigDecimal("10000.00")),
        internationalPos = CardLimitValues(MoneyAmount(BigDecimal("2000.00"), "PLN"), BigDecimal("1000.00"), 50, CardLimitUsageStatus.OK, BigDecimal("10.00"), BigDecimal("10000.00")),
        pin = false
    ))
    // The trailing lambda is empty, so interactions in previews do nothing.
    EWalletCardLimitsScreen(state = EWalletCardLimitsState(data)) {}
} }
