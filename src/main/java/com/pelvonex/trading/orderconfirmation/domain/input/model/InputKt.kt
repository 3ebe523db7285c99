/*
 * Extracts the wrapped value, or null when the Input is the other kind.
 */
package com.pelvonex.trading.orderconfirmation.domain.input.model

fun Input.amountOrNull() = (this as? Input.Amount)?.amount

fun Input.volumeOrNull() = (this as? Input.Volume)?.volume
