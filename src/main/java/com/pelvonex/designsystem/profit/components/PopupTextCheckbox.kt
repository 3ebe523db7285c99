/*
 * Holds the label, current value and change callback for the optional popup checkbox, which is
 * rendered through AcceptanceText with exactly these values.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("Not in the core library. Should be moved to dashboard-common:page-profit:main:dashboard/ui/main/complete_setup")
data class PopupTextCheckbox(
    val text: String,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
)
