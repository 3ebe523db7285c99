/*
 * A RuntimeException subtype that carries any Throwable as its cause, for balance-summary errors.
 */
package com.pelvonex.statusBar.error

internal class BalanceSummaryException(throwable: Throwable) : RuntimeException(throwable)
