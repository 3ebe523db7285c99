/*
 * Holds a profit string with the ValueText type that styles it.
 */
package com.pelvonex.home.ui.component.accountBox

import com.pelvonex.designsystem.profit2.components.ValueText

data class AccountBoxValue(
    val value: String,
    val type: ValueText.Type
)
