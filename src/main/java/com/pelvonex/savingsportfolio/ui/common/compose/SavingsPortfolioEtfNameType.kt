/*
 * Selects primary or disabled text colors for the fund name block.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

enum class SavingsPortfolioEtfNameType {
    DEFAULT,
    DISABLED
}
