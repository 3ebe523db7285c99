/*
 * Bundles the callbacks an order-expiration control fires when it is toggled and when a date is
 * picked.
 */
package com.pelvonex.neworder.common.components.input.interactions

import androidx.compose.runtime.Immutable
import java.time.Instant

@Immutable
data class OrderExpirationViewInteractions(
    val onToggle: (Boolean) -> Unit,
    val onDateSelected: (Instant) -> Unit
)
