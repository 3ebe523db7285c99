package com.pelvonex.paymentsUi.components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator

/**
 * What InputWithAccount shows: the account (label, detail such as its balance, currency) above an
 * amount field. A top-up targets one account; a transfer also names its direction and can let the
 * user pick another account by tapping the header.
 */
@Immutable
sealed interface InputWithAccountState {
    /** The account, e.g. "REAL 234567". */
    val label: String

    /** Shown after a bullet next to the label, e.g. the account's balance "3 092.39". */
    val detail: String
    val currencyCode: String
    val decimalSeparator: Char

    /** The amount as typed, already accepted by the decimal filter. */
    val value: String
    val onValueChange: (String) -> Unit

    /** Shown while the amount is empty, e.g. "0.00". */
    val hint: String?
    val isError: Boolean

    /** Helper text under the field; shown whenever it is set. */
    val errorText: TextData?

    /** Called with the index of the tapped tag in [errorText]. */
    val onErrorTextClick: ((Int) -> Unit)?
    val keyboardActions: KeyboardActions
    val enabled: Boolean
    val modifier: Modifier
    val shouldRequestFocus: Boolean

    /** True when tapping the header does something (only a transfer's header can). */
    val hasAction: Boolean

    /** Amounts in a currency: any number of whole digits, at most two after the separator. */
    val decimalConfig: DecimalConfig
        get() = AmountDecimalConfig

    data class TopUp(
        override val label: String,
        override val detail: String,
        override val currencyCode: String,
        override val decimalSeparator: Char,
        override val value: String,
        override val onValueChange: (String) -> Unit,
        override val hint: String? = null,
        override val isError: Boolean = false,
        override val errorText: TextData? = null,
        override val onErrorTextClick: ((Int) -> Unit)? = null,
        override val keyboardActions: KeyboardActions = KeyboardActions.Default,
        override val enabled: Boolean = true,
        override val modifier: Modifier = Modifier,
        override val shouldRequestFocus: Boolean = false,
    ) : InputWithAccountState {
        override val hasAction: Boolean get() = false
    }

    data class Transfer(
        override val label: String,
        override val detail: String,
        override val currencyCode: String,
        override val decimalSeparator: Char,
        override val value: String,
        override val onValueChange: (String) -> Unit,
        val direction: TransferDirectionIndicator,
        /** Names the direction in front of the account, e.g. "From". */
        @param:StringRes val labelPrefix: Int? = null,
        override val hint: String? = null,
        override val isError: Boolean = false,
        override val errorText: TextData? = null,
        override val onErrorTextClick: ((Int) -> Unit)? = null,
        override val keyboardActions: KeyboardActions = KeyboardActions.Default,
        override val enabled: Boolean = true,
        override val modifier: Modifier = Modifier,
        override val shouldRequestFocus: Boolean = false,
        override val hasAction: Boolean = false,
        val onClick: () -> Unit = {},
        /** Told when the field could not take focus. */
        val onError: (Exception) -> Unit = {},
    ) : InputWithAccountState
}

private val AmountDecimalConfig = DecimalConfig(maxIntegralDigits = null, maxFractionalDigits = 2)

/** A state for previews of InputWithAccount. */
internal object InputWithAccountStatePreview {
    val sample: InputWithAccountState = InputWithAccountState.TopUp(
        label = "REAL 234567",
        detail = "3 092.39",
        currencyCode = "EUR",
        decimalSeparator = '.',
        value = "123.45",
        onValueChange = {},
        hint = "0.00",
    )
}
