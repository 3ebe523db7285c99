/*
 * Holds one composable lambda that draws a single Account row from fixed values.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.pelvonex.designsystem.profit.AppTheme

/**
 * The balance is parsed from a string into BigDecimal, so 1234.21 keeps its exact decimals, and
 * the padding comes from the theme dimens.
 */
internal val accountLambda: @Composable () -> Unit = {
  Account(
    directionText = "From: ",
    accountState = InputWithAccount.State.ENABLED,
    accountTitle = "\u2022 eWallet",
    balance = "1234.21".toBigDecimal(),
    currency = "PLN",
    modifier = Modifier.padding(AppTheme.dimens.padding),
  )
}
