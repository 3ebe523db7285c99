/*
 * Carries the raw transfer inputs into the summary screen. It is Parcelable so it can travel in a
 * Bundle.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import android.os.Parcelable
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import kotlinx.parcelize.Parcelize

/**
 * exchangeRate may be null. The mapper then prints the rate as null and falls back to a 0.001 fee.
 */
@Parcelize
data class TransferSummaryValues(
  val isExchange: Boolean,
  val originTradingAccount: TradingAccount,
  val destinationTradingAccount: TradingAccount,
  val exchangeRate: ExchangeRate?,
  val originAmount: String,
  val destinationAmount: String,
) : Parcelable
