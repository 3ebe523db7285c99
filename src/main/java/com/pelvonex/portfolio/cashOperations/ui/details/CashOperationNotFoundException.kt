/*
 * Signals that no cash operation was available when the details screen started, and carries no
 * message or cause.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

class CashOperationNotFoundException : Exception()
