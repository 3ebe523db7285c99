package com.pelvonex.savingsportfolio.domain.model

/**
 * How a plan is funded: by recurring payments, or by topping it up by hand.
 */
enum class InvestingMethod {
    AUTO,
    MANUAL,
}
