package com.pelvonex.designsystem.profit.components

/**
 * Checkbox for the instrument rows.
 *
 * @param checked True if the checkbox is checked.
 * @param onCheckedChange Called with the new checked state.
 */
data class InstrumentRowCheckbox(
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
)
