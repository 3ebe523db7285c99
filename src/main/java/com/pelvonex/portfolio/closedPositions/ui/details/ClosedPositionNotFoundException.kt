/*
 * Exception without a message or cause, which the details view model logs when the holder is
 * empty.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

internal class ClosedPositionNotFoundException : Exception()
