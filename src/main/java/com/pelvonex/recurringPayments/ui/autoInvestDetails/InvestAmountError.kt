/*
 * Outcomes of checking the entered amount: None marks no error, and each other object names one
 * error case.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

/**
 * Represents the possible states of entered investment amount
 */
sealed interface InvestAmountError {
    data object None : InvestAmountError

    data object ExceededMaximumInvestment : InvestAmountError

    data object HigherThanFreeMargin : InvestAmountError

    data object LowerThanMinimumInvestment : InvestAmountError

    data object IncorrectlyEmpty : InvestAmountError
}
