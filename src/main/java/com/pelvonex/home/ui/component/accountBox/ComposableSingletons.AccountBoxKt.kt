/*
 * Holds a composable lambda that renders three AccountBox variants in one column, padded and
 * spaced by theme dimensions and centred horizontally. Each box gets an empty onClick, so clicking
 * any sample does nothing.
 */
package com.pelvonex.home.ui.component.accountBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.foundation.Theme

/**
 * The lambda is a val in an object, so every reference to it reuses the same instance.
 */
object AccountBoxSamples {
    // Sample boxes: a regular account, one with very long values and the "add new account" box.
    val accountBoxLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(Theme.dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Populated Account state with an icon resource as flag, a value typed as PROFIT, the
            // margin figures and selected set to true.
            AccountBox(
                state = AccountBox.State.Account(
                    accountNumber = "REAL #53029320",
                    flag = ProfitImageType.Res(R.drawable.ic_account),
                    value = "39 295.83 PLN",
                    profit = AccountBoxValue(
                        value = "+145.29 PLN (+5.45%)",
                        type = ValueText.Type.PROFIT,
                    ),
                    margin = "480.00 PLN",
                    freeFunds = "200.00 PLN",
                    marginLevel = "345.86%",
                    selected = true,
                ),
                onClick = {},
            )
            // Uses the same account number, but flag is null and value, profit and margin are
            // strings of more than twenty digits, so this box shows the layout with no icon and
            // with very long text.
            AccountBox(
                state = AccountBox.State.Account(
                    accountNumber = "REAL #53029320",
                    flag = null,
                    value = "480 560 304 567 305 356 482 123.83 PLN",
                    profit = AccountBoxValue(
                        value = "+145 124 243 372 382 282 283 372 398 PLN (+5.45%)",
                        type = ValueText.Type.PROFIT,
                    ),
                    margin = "480 560 304 567 305 356 482 123 234 234.00 PLN",
                    freeFunds = "200.00 PLN",
                    marginLevel = "345.86%",
                    selected = true,
                ),
                onClick = {},
            )
            // AddNewAccount carries no fields, so only the onClick callback is passed with it.
            AccountBox(
                state = AccountBox.State.AddNewAccount,
                onClick = {},
            )
        }
    }
}
