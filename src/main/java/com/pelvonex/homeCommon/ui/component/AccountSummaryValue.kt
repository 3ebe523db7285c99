/*
 * Holds a summary value string that is already formatted, together with its ValueText display
 * type.
 */
package com.pelvonex.homeCommon.ui.component

import com.pelvonex.designsystem.profit2.components.ValueText

public data class AccountSummaryValue(
    val value: String,
    val type: ValueText.Type,
)
