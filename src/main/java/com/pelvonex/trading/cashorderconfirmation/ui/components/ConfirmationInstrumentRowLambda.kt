/*
 * Shows ConfirmationInstrumentRow twice in a Column, first with short values and then with very
 * long name and description texts, so the row's layout can be checked in both cases.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The expression body returns whatever Column returns. Both rows use Column's default top
 * arrangement, so they sit directly one under the other with no gap.
 */
@Composable
internal fun ConfirmationInstrumentRowLambda() = Column {
    // Every field is short here. The price is passed as a ready-made string, with the currency
    // given separately.
    ConfirmationInstrumentRow(
        name = "Ins. name",
        description = "Instrument Second Row",
        badge = "Badge",
        logoUrl = "https://www.example.com/image.png",
        currentPrice = "176.10",
        currency = "USD",
    )

    // Badge, logo, price and currency match the first row, so only the length of the name and
    // description differs between the two rows.
    ConfirmationInstrumentRow(
        name = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
                "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris " +
                "nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in " +
                "reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla " +
                "pariatur. Excepteur sint occaecat cupidatat non proident, sunt in " +
                "culpa qui officia deserunt mollit anim id est laborum",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
                "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure " +
                "dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. " +
                "Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit " +
                "anim id est laborum.",
        badge = "Badge",
        logoUrl = "https://www.example.com/image.png",
        currentPrice = "176.10",
        currency = "USD",
    )
}
