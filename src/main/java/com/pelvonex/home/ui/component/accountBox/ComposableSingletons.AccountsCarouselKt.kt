/*
 * Provides a composable lambda that fills the available width with an AccountsCarousel of six
 * items and ignores every event it sends through onNewEvent.
 */
package com.pelvonex.home.ui.component.accountBox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit2.components.ValueText
import kotlinx.collections.immutable.toImmutableList

object AccountsCarouselSamples {
    // Sample carousel: five accounts (the first one active) followed by the "add new account" box.
    val carouselLambda: @Composable () -> Unit = {
        AccountsCarousel(
            accounts = (0..4).map {
                // Each index from 0 to 4 builds an Account numbered "#0" through "#4", and
                // selected is true only for index 0. AddNewAccount is then appended with plus, and
                // the result becomes an immutable list before it is passed.
                AccountBox.State.Account(
                    accountNumber = "#$it",
                    flag = ProfitImageType.Res(R.drawable.ic_account),
                    value = "123 456.00",
                    profit = AccountBoxValue("123 456.00", ValueText.Type.PROFIT),
                    margin = "0.00 PLN",
                    freeFunds = "123.45 PLN",
                    marginLevel = "123.45%",
                    selected = it == 0,
                )
            }.plus(AccountBox.State.AddNewAccount).toImmutableList(),
            onNewEvent = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
