/*
 * Singleton data object with no state; every reference is the same instance.
 */
package com.pelvonex.portfolio.cashOperations.domain.model

data object CashOperationsUpdate
