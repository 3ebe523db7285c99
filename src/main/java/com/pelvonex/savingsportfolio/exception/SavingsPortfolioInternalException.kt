/*
 * Exception whose message the caller supplies, unlike the other fixed-message exceptions.
 */
package com.pelvonex.savingsportfolio.exception

class SavingsPortfolioInternalException(message: String) : Exception(message)
