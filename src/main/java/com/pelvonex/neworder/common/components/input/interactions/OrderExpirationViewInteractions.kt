package com.pelvonex.neworder.common.components.input.interactions

import androidx.compose.runtime.Immutable

@Immutable
data class OrderExpirationViewInteractions(
    val onToggle: (OrderExpiration) -> Unit,
    val onDateSelected: (OrderExpiration.Date) -> Unit
)
