package com.pelvonex.savingsportfolio.exception

/**
 * Thrown when the client has too many portfolios already open.
 */
class SavingsPortfolioLimitReachedException : Exception(
    "Client has too many portfolios already open",
)
