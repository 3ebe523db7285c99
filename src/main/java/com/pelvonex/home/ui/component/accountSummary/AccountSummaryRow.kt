/*
 * Names three account summary rows, marked @Immutable for Compose.
 */
package com.pelvonex.home.ui.component.accountSummary

import androidx.compose.runtime.Immutable

@Immutable
internal enum class AccountSummaryRow {
    MAIN_VALUE,
    SECONDARY_VALUES,
    ACTIONS
}
