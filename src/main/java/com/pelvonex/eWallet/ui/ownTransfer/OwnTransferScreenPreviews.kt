/*
 * Shows OwnTransferScreen in the IDE preview with a bank and an investment account in PLN. One
 * preview uses a plain state and the other an error resource. Both pass an effect flow that emits
 * nothing and an event handler that does nothing.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Preview
@Composable
private fun Preview() {
    // This flow builder has an empty body, so no effect ever reaches the screen.
    val mockFlow = flow<OwnTransferEffect> { }

    // Arguments are positional, so their order must follow OwnTransferState's constructor. The two
    // leading nulls leave those fields empty.
    val stateItem = OwnTransferState(
        null,
        null,
        OwnTransferState.InputState(
            OwnTransferAccount(105, "PLN", BigDecimal("12.34"), OwnTransferAccountType.BANK),
            TextFieldValue("10"),
            BigDecimal.TEN,
            BigDecimal.TEN,
            null
        ),
        OwnTransferState.InputState(
            OwnTransferAccount(8145, "PLN", BigDecimal("12.34"), OwnTransferAccountType.INVESTMENT),
            TextFieldValue("10"),
            BigDecimal.TEN,
            BigDecimal.TEN,
            null
        ),
        false,
        null,
        false,
        true
    )

    // The empty lambda drops every event the screen sends.
    OwnTransferScreen(
        stateItem,
        mockFlow,
        { }
    )

}

@Preview
@Composable
private fun PreviewError() {
    // flowOf with no values completes at once without emitting, which here acts like the empty
    // builder in Preview.
    val mockFlow = flowOf<OwnTransferEffect>()

    // The inputs match Preview, but the first field holds Resource.Error and the last flag is
    // false rather than true.
    val errorState = OwnTransferState(
        Resource.Error(Exception()),
        null,
        OwnTransferState.InputState(
            OwnTransferAccount(105, "PLN", BigDecimal("12.34"), OwnTransferAccountType.BANK),
            TextFieldValue("10"),
            BigDecimal.TEN,
            BigDecimal.TEN,
            null
        ),
        OwnTransferState.InputState(
            OwnTransferAccount(8145, "PLN", BigDecimal("12.34"), OwnTransferAccountType.INVESTMENT),
            TextFieldValue("10"),
            BigDecimal.TEN,
            BigDecimal.TEN,
            null
        ),
        false,
        null,
        false,
        false
    )

    OwnTransferScreen(
        errorState,
        mockFlow,
        { }
    )
}
