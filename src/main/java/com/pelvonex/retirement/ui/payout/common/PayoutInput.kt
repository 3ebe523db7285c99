/*
 * Wraps the design-system MoneyInput as a large money field with two decimal places and a fixed
 * currency badge. The caller owns the text and its validity: every edit goes to onInputChanged,
 * and isValid chooses between the ENABLED and ERROR states.
 */
package com.pelvonex.retirement.ui.payout.common

import com.pelvonex.designsystem.profit.utils.text.toTextData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.MoneyInput
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.retirement.util.getCurrencyDrawable
import com.pelvonex.xui.compose.XtbDecimalFormatter

/**
 * The helper text is shown only when supportingText is non-null. Its form depends on
 * onHelperTextLinkClick.
 */
@Composable
fun PayoutInput(
    input: String,
    isValid: Boolean,
    currency: String,
    onInputChanged: (String) -> Unit,
    supportingText: String?,
    label: String,
    modifier: Modifier = Modifier,
    onSelectionChange: ((String) -> Unit)? = null,
    onHelperTextLinkClick: ((Int) -> Unit)? = null,
) {
    // With a link handler, the helper text goes through toTextData, otherwise it is plain text.
    // Tapping the currency does nothing because showSelect is false and onCurrencyClick is empty.
    MoneyInput(
        size = MoneyInput.Size.L,
        value = input,
        config = DecimalConfig(null, 2),
        formatter = XtbDecimalFormatter(),
        onValueChanged = { onInputChanged(it) },
        modifier = modifier,
        currency = MoneyInput.Currency(
            flag = ProfitImageType.Res(currency.getCurrencyDrawable()),
            text = currency,
            onCurrencyClick = {},
            showSelect = false,
        ),
        label = label.simple(),
        helperText = supportingText?.let { if (onHelperTextLinkClick != null) it.toTextData() else it.simple() },
        onHelperTextLinkClick = onHelperTextLinkClick,
        placeholder = "0.00",
        state
 = if (isValid) MoneyInput.State.ENABLED else MoneyInput.State.ERROR,
    )
}
