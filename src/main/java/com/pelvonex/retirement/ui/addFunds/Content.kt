/*
 * Holds the loaded data of the add-funds screen: the deposit limit, the entered amount, free
 * funds, the progress-bar fraction, ready-made localized texts and a currency drawable id. It is
 * the payload the screen state wraps in a successful resource.
 */
package com.pelvonex.retirement.ui.addFunds

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirementAccount.domain.model.DepositLimit
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.math.BigDecimal

/**
 * When first built, topUpAmount starts empty, helperText starts null and isTransferEnabled starts
 * false. currencyFlag holds an Int drawable resource id taken from the currency code.
 */
data class Content(
    val depositLimit: DepositLimit,
    val topUpAmount: String,
    val mainAccountFreeFunds: BigDecimal,
    val addFundsBarPercent: Float,
    val isTransferEnabled: Boolean,
    val addFundsTitle: String,
    val addFundsDescription: String,
    val progressBarDepositLimitText: String,
    val progressBarRemainingLimitText: String,
    val freeFundsText: String,
    val freeFundsLink: String,
    val topUpButton: String,
    val doItLaterButton: String,
    val helperText: String?,
    val enterAmountHelperText: String,
    val yearlyLimitExceededHelperText: String,
    val retirementAccountType: RetirementAccountType,
    val currencyFlag: Int,
) : MviState
