/*
 * Renders an amount-entry card tied to an account: a top account row with a direction label, a
 * separator, and a bottom row holding a decimal TextField and the currency code, with optional
 * helper text below. The caller owns the TextFieldValue, and edits pass through a
 * DecimalInputFilter, so only valid results reach onValueChanged. A second callback,
 * onAddTrailingZeroesEvent, gets the value cut to two fractional digits when the field loses focus
 * or the keyboard closes, and never gets an empty value. Focus from the shared
 * MutableInteractionSource drives the card's border, and InputWithAccount.State values switch each
 * part between enabled and disabled styling.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.input.DecimalInputFilter
import com.pelvonex.designsystem.profit.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit.input.TextValidation
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.ui.utils.truncateFractionalDigits
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.XtbDecimalFormatter
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Namespace for the enums used by the InputWithAccount composable, which has the same name.
 */
interface InputWithAccount {
    /**
     * 輸入框顯示狀態
     */
    enum class State {
        ENABLED,
        DISABLED,
    }

    /**
     * Picks the localized label, from or to, that getDirectionText produces for the account row.
     */
    enum class Direction {
        FROM,
        TO,
    }
}

/**
 * Amount row: a filtered decimal TextField and a currency label. isEnabled and inputState are
 * separate flags: inputState sets the TextField's enabled flag, while isEnabled blanks the shown
 * text and picks the placeholder and its colours.
 */
@Composable
private fun Bottom(
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    currency: String,
    isEnabled: Boolean,
    interactionSource: MutableInteractionSource,
    currencyState: InputWithAccount.State,
    inputState: InputWithAccount.State,
    onKeyboardValueChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    onFocused: (() -> Unit)? = null,
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        modifier = modifier
    ) {
        // One formatter instance is shared by the input filter and the visual transformation, so
        // validation and display use the same number format.
        val formatter = remember {
            XtbDecimalFormatter()
        }
        // Limits input to 8 integral digits and 2 fractional digits, so the largest accepted amount
        // has the form 12345678.99.
        val decimalConfig = DecimalConfig(maxIntegralDigits = 8, maxFractionalDigits = 2)

        // The filter is rebuilt only when the decimalConfig key changes, and reused across
        // recompositions otherwise.
        val inputFilter = remember(decimalConfig) {
            DecimalInputFilter(config = decimalConfig, formatter = formatter)
        }

        // Only InputWithAccount.State.ENABLED lets the user type or focus the field.
        val enabledState = isEnabledState(inputState)

        // When isEnabled is false, the field shows empty text so the localized placeholder
        // appears, but the caller's value is left unchanged.
        TextField(
            value = if (isEnabled) value else value.copy(text = ""),
            onValueChange = { newValue ->
                val newValidText = inputFilter.validate(
                    text = newValue.text,
                    cursorPosition = newValue.selection.end,
                )
                if (newValidText is TextValidation.Valid) {
                    // The text and cursor come from the filter's result, not from the raw edit.
                    // Any other TextValidation result is dropped, so the field keeps the caller's
                    // previous value.
                    onValueChanged(newValue.copy(
                        text = newValidText.text,
                        selection = TextRange(newValidText.cursorPosition)
                    ))
                }
            },
            modifier = Modifier
                .weight(1f, fill = true)
                .onFocusChanged {
                    // This modifier is rebuilt on each recomposition, so value here is the one
                    // from the latest composition.
                    if (it.isFocused) {
                        onFocused?.invoke()
                    } else {
                        // Losing focus commits the text cut to 2 fractional digits, matching
                        // maxFractionalDigits in decimalConfig. An empty field is never committed.
                        if(value.text.isNotEmpty()){
                            onKeyboardValueChanged(value.truncateFractionalDigits(2))
                        }
                    }
                },
            enabled = enabledState,
            textStyle = AppTheme.typographyNew.input,
            placeholder = {
                Text(
                    text = if (isEnabled) "-" else com.pelvonex.xui.compose.lokaliseString(R.string.amount_placeholder),
                    style = AppTheme.typographyNew.inputHint
                )
            },
            visualTransformation = remember {
                // Remembered without keys, so the transformation keeps the formatter from the
                // first composition, which is the same remembered instance anyway.
                DecimalVisualTransformation(
                    prefix = null,
                    suffix = null,
                    formatter = formatter,
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Decimal,
            ),
            keyboardActions = KeyboardActions.Default,
            singleLine = true,
            interactionSource = interactionSource,
            colors = getTextFieldColors(isEnabled)
        )


        // LaunchedEffect(Unit) starts once for the life of this row. It reads the text through
        // updatedValue so that each keyboard-close event sees the newest value instead of the one
        // from the first composition.
        val keyboardState = rememberKeyboardState()
        val updatedValue = rememberUpdatedState(value)
        // Closing the keyboard commits the current value the same way as losing focus
        LaunchedEffect(Unit) {
            hideKeyboardEventFlow(keyboardState).collect {
                notifyIfNotEmpty(updatedValue.value) { onKeyboardValueChanged(it) }
            }
        }
        // No onClick is passed, so the currency here is a plain label without the caret icon.
        Currency(
            currency = currency,
            state = currencyState,
            modifier = Modifier.padding(end = AppTheme.dimens.spacing)
        )
    }
}

// Emits each time the keyboard gets closed, ignoring the initial keyboard state
private fun hideKeyboardEventFlow(keyboardState: State<Keyboard>): Flow<Keyboard> {
    // snapshotFlow first emits the current state, and drop(1) discards it. Example: starting OPEN,
    // the sequence OPEN, CLOSED, OPEN, CLOSED emits CLOSED twice. Starting CLOSED, that first
    // CLOSED is dropped.
    return snapshotFlow { keyboardState.value }
        .distinctUntilChanged()
        .drop(1)
        .filter { it == Keyboard.CLOSED }
}

/**
 * Shared commit rule for the keyboard-close path. It matches the focus-loss branch in Bottom: it
 * skips empty text and passes on the value cut to two fractional digits.
 */
private fun notifyIfNotEmpty(
    textValue: TextFieldValue,
    event: (TextFieldValue) -> Unit
) {
    if (textValue.text.isNotEmpty()) {
        event.invoke(textValue.truncateFractionalDigits(2))
    }
}

/**
 * Currency code label with an optional caret. The caret is clickable with debounce and no ripple,
 * and is drawn only when onClick is given.
 */
@Composable
private fun Currency(
    currency: String,
    state: InputWithAccount.State,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The label uses the secondary text colour when enabled and the disabled text colour
    // otherwise.
    val enabledFlag = isEnabledState(state)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXSmall),
        modifier = modifier
            .padding(start = AppTheme.dimens.spacingSmall, end = AppTheme.dimens.spacingXSmall)
            .padding(vertical = AppTheme.dimens.verticalPadding)
    ) {

        Text(
            text = currency,
            color = getTextColorIfEnabled(enabledFlag, AppTheme.tokensNew.text.secondary),
            style = AppTheme.typographyNew.label
        )
        if (onClick != null) {
            IconNew(
                icon = ProfitIcons.CaretDown.icon,
                size = IconNew.Size.S,
                modifier = Modifier.debounceClickableNoRipple(onClick = onClick)
            )
        }
    }
}

/**
 * Public entry point: a bordered card with Top, a separator and Bottom, plus helper text below it.
 * topState and bottomState default to inputState, so the account row and the currency label can be
 * disabled on their own while the input stays enabled, or the other way round.
 */
@Composable
internal fun InputWithAccount(
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    accountCurrency: String,
    accountBalance: BigDecimal,
    isEnabled: Boolean,
    direction: InputWithAccount.Direction,
    inputState: InputWithAccount.State,
    accountTitle: String,
    onAddTrailingZeroesEvent: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    bottomState: InputWithAccount.State = inputState,
    topState: InputWithAccount.State = inputState,
    onAccountClick: (() -> Unit)? = null,
    helperText: String? = null,
    isHelperError: Boolean = false,
    onFocused: (() -> Unit)? = null,
) {
    // interactionSource is also handed to the TextField in Bottom, so isFocused follows that
    // field's focus and sets the border width and colour.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val enabledState = isEnabledState(inputState)
    // Gives the pair (background colour, border colour). When disabled, the error and focus flags
    // do not change these colours, although getBorderWidth still widens the border on focus.
    val (backgroundColor, strokeColor) = getInputWithActionStyle(enabledState, isHelperError, isFocused)
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(AppTheme.dimens.cornerRadius))
                .border(getBorderWidth(isFocused), strokeColor, RoundedCornerShape(AppTheme.dimens.cornerRadius)),
        ) {
            Top(
                accountCurrency = accountCurrency,
                accountBalance = accountBalance,
                directionText = getDirectionText(direction),
                onAccountClick = onAccountClick,
                accountTitle = accountTitle,
                state = topState,
            )
            SeparatorNew(
                modifier = Modifier.background(getSeparatorColor(enabledState))
            )
            // onAddTrailingZeroesEvent is wired to Bottom's commit callback, which fires on focus
            // loss and on keyboard close.
            Bottom(
                value = value,
                onValueChanged = onValueChanged,
                currency = accountCurrency,
                isEnabled = isEnabled,
                interactionSource = interactionSource,
                currencyState = bottomState,
                inputState = inputState,
                onKeyboardValueChanged = onAddTrailingZeroesEvent,
                onFocused = onFocused
            )
        }
        // A null helperText shows no helper row. isHelperError both switches HelperText to ERROR
        // and, while enabled, turns the card border to the error colour.
        helperText?.let {
            HelperText(
                it.simple(),
                state = if (isHelperError) HelperText.State.ERROR else HelperText.State.ENABLED
            )
        }
    }

}


/**
 * Enabled cards keep a transparent background and get a border colour from getBorderColorIfError.
 * Disabled cards use the disabled surface and border tokens.
 */
@Composable
private fun getInputWithActionStyle(
    isEnabled: Boolean,
    isError: Boolean,
    isFocused: Boolean,
) = if (isEnabled) {
    Color.Transparent to getBorderColorIfError(isError, isFocused)
} else {
    AppTheme.tokensNew.surface.disabled to AppTheme.tokensNew.border.disabled
}

/**
 * Error wins over focus. Example: isError = true with isFocused = true gives the error border, and
 * isError = false with isFocused = true gives the focused border.
 */
@Composable
private fun getBorderColorIfError(isError: Boolean, isFocused: Boolean) =
    if (isError) {
        AppTheme.tokensNew.error.border
    } else {
        if (isFocused) {
            AppTheme.tokensNew.border.focused
        } else {
            AppTheme.tokensNew.border.enabled
        }
    }

/**
 * Border width depends only on focus, not on error or enabled state.
 */
@Composable
private fun getBorderWidth(isFocused: Boolean) = if (isFocused) AppTheme.dimens.borderWidthFocused else AppTheme.dimens.borderWidth

/**
 * The TextField's containers and indicators are all transparent, so the outer Column's background
 * and border draw the frame.
 */
@Composable
private fun getTextFieldColors(isEnabled: Boolean): TextFieldColors {
    // When enabled, the "-" placeholder uses the primary text colour; when isEnabled is false, the
    // localized placeholder uses the secondary colour.
    val placeholderColor = if (isEnabled) AppTheme.tokensNew.text.primary else AppTheme.tokensNew.text.secondary
    return TextFieldDefaults.colors(
        focusedTextColor = AppTheme.tokensNew.text.primary,
        unfocusedTextColor = AppTheme.tokensNew.text.primary,
        disabledTextColor = AppTheme.tokensNew.text.disabled,
        errorTextColor = AppTheme.tokensNew.text.primary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = AppTheme.tokensNew.text.primary,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedPlaceholderColor = placeholderColor,
        unfocusedPlaceholderColor = placeholderColor,
        disabledPlaceholderColor = AppTheme.tokensNew.text.disabled,
        errorPlaceholderColor = AppTheme.tokensNew.text.secondary,
    )
}

@Composable
private fun getSeparatorColor(isEnabled: Boolean) = if (isEnabled) AppTheme.tokensNew.divider.primary else AppTheme.tokensNew.divider.disabled

/**
 * Maps the direction to a localized label, which is passed to Top as directionText.
 */
@Composable
private fun getDirectionText(direction: InputWithAccount.Direction) = when (direction) {
    InputWithAccount.Direction.FROM -> com.pelvonex.xui.compose.lokaliseString(R.string.direction_from)
    InputWithAccount.Direction.TO -> com.pelvonex.xui.compose.lokaliseString(R.string.direction_to)
}

/**
 * Passes its parameters to Account, adding vertical padding. The topState given to
 * InputWithAccount arrives here as state.
 */
@Composable
private fun Top(
    accountCurrency: String,
    accountBalance: BigDecimal,
    directionText: String,
    onAccountClick: (() -> Unit)?,
    accountTitle: String,
    state: InputWithAccount.State,
) {

    Account(
        directionText = directionText,
        accountTitle = accountTitle,
        balance = accountBalance,
        currency = accountCurrency,
        accountState = state,
        onAccountClick = onAccountClick,
        modifier = Modifier.padding(vertical = AppTheme.dimens.spacingSmall),
    )
}

/**
 * Any state other than ENABLED counts as disabled.
 */
private fun isEnabledState(state: InputWithAccount.State) = state == InputWithAccount.State.ENABLED

/**
 * The defaults are the primary and disabled text tokens; Currency overrides only enabledColor.
 */
@Composable
private fun getTextColorIfEnabled(
    isEnabled: Boolean,
    enabledColor: Color = AppTheme.tokensNew.text.primary,
    disabledColor: Color = AppTheme.tokensNew.text.disabled,
) = if (isEnabled) enabledColor else disabledColor

/**
 * Stacks four variants: plain, with helper text, with an error helper, and with inputState
 * DISABLED. In the last one, topState and bottomState default to DISABLED as well.
 */
@Composable
private fun Preview() {
    AppThemePreview {
        Column {
            InputWithAccount(
                value = remember { TextFieldValue("123.45") },
                onValueChanged = {},
                accountCurrency = "USD",
                accountBalance = BigDecimal(123.45),
                isEnabled = true,
                direction = InputWithAccount.Direction.FROM,
                inputState = InputWithAccount.State.ENABLED,
                accountTitle = "..3456",
                onAddTrailingZeroesEvent = {}
            )
            InputWithAccount(
                value = remember { TextFieldValue("123.45") },
                onValueChanged = {},
                accountCurrency = "USD",
                accountBalance = BigDecimal(123.45),
                isEnabled = true,
                direction = InputWithAccount.Direction.FROM,
                inputState = InputWithAccount.State.ENABLED,
                accountTitle = "..5678",
                onAddTrailingZeroesEvent = {},
                helperText = "Helper text",
                isHelperError = false
            )
            InputWithAccount(
                value = remember { TextFieldValue("123.45") },
                onValueChanged = {},
                accountCurrency = "USD",
                accountBalance = BigDecimal(123.45),
                isEnabled = true,
                direction = InputWithAccount.Direction.FROM,
                inputState = InputWithAccount.State.ENABLED,
                accountTitle = "..5678",
                onAddTrailingZeroesEvent = {},
                helperText = "Helper text",
                isHelperError = true
            )
            InputWithAccount(
                value = remember { TextFieldValue("123.45") },
                onValueChanged = {},
                accountCurrency = "USD",
                accountBalance = BigDecimal(123.45),
                isEnabled = true,
                direction = InputWithAccount.Direction.FROM,
                inputState = InputWithAccount.State.DISABLED,
                accountTitle = "..5678",
                onAddTrailingZeroesEvent = {},
                helperText = "Helper text",
                isHelperError = true
            )
        }
    }
}
