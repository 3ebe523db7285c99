/*
 * Renders a money amount field in Compose: an optional clickable label, an optional account row, a
 * text input with an optional currency chip, and optional helper text, plus a skeleton and an
 * interactive preview. The two public entry points, moneyInput and moneyInputDecorated, differ
 * only in whether they accept an account or a decorated label, and both forward everything to
 * moneyInputBody. The body owns the MutableInteractionSource whose focus drives the shared border,
 * and passes it down to inputRow, where the text field runs. inputRow keeps the typed text in
 * local state and parses it with the formatter. It reports a BigDecimal upward only when the
 * parsed number changes, so the caller owns the decimal while this code owns the raw text. Small
 * private helpers at the end map MoneyInput.State to InputLayout.State, colors and padding.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualFormatter
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualFormatterMock
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit2.utils.input.FocusRequest
import com.pelvonex.designsystem.profit2.utils.input.InputFilterDecimal
import com.pelvonex.designsystem.profit2.utils.input.OnFocusLostAction
import com.pelvonex.designsystem.profit2.utils.input.isDifferent
import com.pelvonex.designsystem.profit2.utils.input.rememberLastTypedText
import com.pelvonex.designsystem.profit2.utils.layouts.InputLayout
import com.pelvonex.designsystem.profit2.utils.layouts.getBackgroundColor
import com.pelvonex.designsystem.profit2.utils.layouts.getBorderColor
import com.pelvonex.designsystem.profit2.utils.layouts.getBorderWidth
import com.pelvonex.designsystem.profit2.utils.layouts.getDefaultKeyboardOptions
import com.pelvonex.designsystem.profit2.utils.layouts.getInputShape
import com.pelvonex.designsystem.profit2.utils.layouts.getLabelColor
import com.pelvonex.designsystem.profit2.utils.layouts.getTextColor
import com.pelvonex.designsystem.profit2.utils.layouts.Input
import com.pelvonex.designsystem.profit2.utils.layouts.InputPlaceholder
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

import java.math.BigDecimal
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Entry point without a decorated label: decorated is always passed as null, so only account,
 * currency and helper can add content around the field. The enabled flag defaults to false and
 * ends up as the text field's autoSizeText switch, not as an on/off state; state controls whether
 * the field is disabled.
 */
@Composable
fun moneyInput(
    decimal: BigDecimal?,
    onValueChanged: (BigDecimal?) -> Unit,
    config: InputFilterDecimal.Config,
    formatter: DecimalVisualFormatter,
    modifier: Modifier = Modifier,
    account: MoneyInput.Account? = null,
    onAccountClick: (() -> Unit)? = null,
    label: String? = null,
    currency: MoneyInput.Currency? = null,
    onCurrencyClick: (() -> Unit)? = null,
    helper: HelperText.Args? = null,
    state: MoneyInput.State = MoneyInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onFocusLost: OnFocusLostAction? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequest: FocusRequest? = null,
    enabled: Boolean = false,
) = moneyInputBody(
    decimal = decimal,
    onValueChanged = onValueChanged,
    config = config,
    formatter = formatter,
    label = label,
    decorated = null,
    account = account,
    onAccountClick = onAccountClick,
    currency = currency,
    onCurrencyClick = onCurrencyClick,
    helper = helper,
    state = state,
    onFocusChanged = onFocusChanged,
    onFocusLost = onFocusLost,
    keyboardActions = keyboardActions,
    focusRequest = focusRequest,
    enabled = enabled,
    modifier = modifier,
)

/**
 * Entry point that shows a DecoratableString label above the field but never an account row,
 * because account and onAccountClick are fixed to null here. Every other argument is forwarded
 * unchanged to moneyInputBody.
 */
@Composable
fun moneyInputDecorated(
    decimal: BigDecimal?,
    onValueChanged: (BigDecimal?) -> Unit,
    config: InputFilterDecimal.Config,
    formatter: DecimalVisualFormatter,
    modifier: Modifier = Modifier,
    decorated: DecoratableString? = null,
    label: String? = null,
    currency: MoneyInput.Currency? = null,
    onCurrencyClick: (() -> Unit)? = null,
    helper: HelperText.Args? = null,
    state: MoneyInput.State = MoneyInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onFocusLost: OnFocusLostAction? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequest: FocusRequest? = null,
    enabled: Boolean = false,
) = moneyInputBody(
    decimal = decimal,
    onValueChanged = onValueChanged,
    config = config,
    formatter = formatter,
    label = label,
    decorated = decorated,
    account = null,
    onAccountClick = null,
    currency = currency,
    onCurrencyClick = onCurrencyClick,
    helper = helper,
    state = state,
    onFocusChanged = onFocusChanged,
    onFocusLost = onFocusLost,
    keyboardActions = keyboardActions,
    focusRequest = focusRequest,
    enabled = enabled,
    modifier = modifier,
)

/**
 * Shared layout: optional label, then a bordered block holding the optional account row and the
 * input row, then optional helper text, stacked with a fixed spacing. The caller's decimal is the
 * source of truth; each parsed change comes back through onValueChanged and has to be fed back in
 * as decimal, otherwise the placeholder and change detection in inputRow compare against a stale
 * value.
 */
@Composable
private fun moneyInputBody(
    decimal: BigDecimal?,
    onValueChanged: (BigDecimal?) -> Unit,
    config: InputFilterDecimal.Config,
    formatter: DecimalVisualFormatter,
    label: String?,
    decorated: DecoratableString?,
    account: MoneyInput.Account?,
    onAccountClick: (() -> Unit)?,
    currency: MoneyInput.Currency?,
    onCurrencyClick: (() -> Unit)?,
    helper: HelperText.Args?,
    state: MoneyInput.State,
    onFocusChanged: ((Boolean) -> Unit)?,
    onFocusLost: OnFocusLostAction?,
    keyboardActions: KeyboardActions,
    focusRequest: FocusRequest?,
    enabled: Boolean,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Created once per composition and handed to the inner Input, so the text field's focus
    // changes are observed here as well.
    val interactionSource = remember { MutableInteractionSource() }
    // Drives border width and color of the whole block, so the account row and currency chip are
    // framed as focused whenever the text field has focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val shape = getInputShape()
    val inputState = state.toInputLayoutState()
    val isStateEnabled = state.isEnabled()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        // Shown only through moneyInputDecorated; its color follows the mapped layout state, and
        // it gets enabled = false when the state is DISABLED.
        decorated?.let {
            TextInteractive(
                modifier = Modifier.testTag("MoneyInputLabel"),
                text = decorated,
                enabled = isStateEnabled,
                style = Theme.typography.bodyMedium,
                colorEnabled = inputState.getLabelColor(),
            )
        }
        // Background and border use the same shape so the fill and the outline match; the border
        // reacts to isFocused from the shared interaction source.
        Column(
            modifier = Modifier
                .background(inputState.getBackgroundColor(), shape)
                .border(
                    width = getBorderWidth(isFocused),
                    color = inputState.getBorderColor(isFocused),
                    shape = shape,
                ),
        ) {
            // The account row sits inside the bordered block above the input row; when it is
            // present the input row switches to a different top padding through
            // Account?.padding().
            account?.let {
                // onClick stays null when no onAccountClick is given, and accountInput then adds
                // no click handling at all. The wrapper is remembered per focusManager and
                // callback so recompositions reuse the same lambda.
                accountInput(
                    account = account,
                    state = state,
                    config = config,
                    formatter = formatter,
                    // Clears the focus before the click is passed on
                    onClick = onAccountClick?.let { onClick ->
                        remember(focusManager, onClick) {
                            {
                                focusManager.clearFocus()
                                onClick()
                            }
                        }
                    },
                    modifier = Modifier.padding(inputPadding()),
                )
            }
            // The currency callback gets the same wrapping as the account one: focus is cleared
            // before the caller's callback runs, and the wrapper is remembered per focusManager
            // and callback.
            inputRow(
                decimal = decimal,
                state = state,
                label = label,
                currency = currency,
                onCurrencyClick = onCurrencyClick?.let { onClick ->
                    remember(focusManager, onClick) {
                        {
                            focusManager.clearFocus()
                            onClick()
                        }
                    }
                },
                formatter = formatter,
                onValueChanged = onValueChanged,
                keyboardActions = keyboardActions,
                onFocusLost = onFocusLost,
                config = config,
                onFocusChanged = onFocusChanged,
                interactionSource = interactionSource,
                focusRequest = focusRequest,
                enabled = enabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(account.padding()),
            )
        }
        helper?.let {
            HelperText(
                modifier = Modifier.testTag("MoneyInputHelperText"),
                badgeIndicator = it.badgeIndicator,
                text = it.text,
                state = it.state ?: stateFor(state == MoneyInput.State.ERROR, isStateEnabled),
            )
        }
    }
}

/**
 * Interactive preview: every prop is backed by a remembered control, and value is held locally so
 * typing round-trips through onValueChanged the way a real caller would. The "Autoscale font"
 * control feeds the enabled parameter.
 */
@Composable
fun MoneyInputPreview() {
    val type = rememberVariants(*Type.entries.toTypedArray())
    // Starts as null, so the placeholder text is visible until the first parsed number arrives.
    var value by remember { mutableStateOf<BigDecimal?>(null) }
    val label = rememberText("0.00")
    val helper = rememberText("Helper <u>text</u>")
    val helperState = rememberVariants<HelperText.State?>(null, *HelperText.State.entries.toTypedArray())
    val state = rememberVariants(*MoneyInput.State.entries.toTypedArray())
    val autoscaleFont = rememberVariants(false, true)
    val accountSelect = rememberVariants(false, true)
    val currencySelect = rememberVariants(false, true)
    val title = rememberText("Label")
    val accountValue = rememberText("3250.55")
    val accountLabel = rememberText("From:")
    val accountCurrency = rememberText("PLN")
    val accountType = rememberText("eWallet")
    val currency = rememberText("PLN")

    // PreviewBox passes its own modifier into the content; the variants block below offers account
    // or label controls only for the matching type.
    PreviewBox(
        content = { modifier ->
            moneyInputBody(
                decimal = value,
                onValueChanged = { value = it },
                config = InputFilterDecimal.defaultConfig,
                formatter = DecimalVisualFormatterMock,
                label = label.value,
                decorated = when (type.value) {
                    // The label exists only for Type.LABEL, and disappears when the title text is
                    // null.
                    Type.LABEL -> title.value?.decoratableString { showToast("Clicked label tag!") }
                    else -> null
                },
                account = accountValue.value
                    ?.takeIf { type.value == Type.ACCOUNT }
                    ?.toBigDecimalOrNull()
                    ?.let {
                        // Built only for Type.ACCOUNT and only when the account value text parses
                        // as a BigDecimal: "3250.55" yields an account row, while "abc" yields
                        // null and the row vanishes. Null texts for label, currency and type fall
                        // back to empty strings.
                        MoneyInput.Account(
                            label = accountLabel.value ?: "",
                            flag = R.drawable.ic_flag.toRes(),
                            value = it,
                            currency = accountCurrency.value ?: "",
                            type = accountType.value ?: "",
                            select = accountSelect.value,
                        )
                    },
                onAccountClick = { showToast("Clicked account!") },
                currency = currency.value?.let {
                    MoneyInput.Currency(
                        label = it,
                        select = currencySelect.value,
                    )
                },
                onCurrencyClick = { showToast("Clicked currency!") },
                helper = helper.value?.run {
                    // Helper args are built only when the helper text is non-null; a null
                    // helperState leaves the helper state to be derived from the input state in
                    // moneyInputBody.
                    HelperText.Args(
                        text = decoratableString { showToast("Clicked helper text tag!") },
                        state = helperState.value,
                    )
                },
                state = state.value,
                onFocusChanged = { showToast("Focus: $it") },
                onFocusLost = null,
                keyboardActions = KeyboardActions.Default,
                focusRequest = null,
                enabled = autoscaleFont.value,
                modifier = modifier,
            )
        },
        variants = {
            showVariants("Type", type)
            when (type.value) {
                // Account controls are offered only for the account type, matching the takeIf that
                // decides whether an account is built at all.
                Type.ACCOUNT -> {
                    showTextInput("Account label", accountLabel)
                    showTextInput("Account value", accountValue)
                    showTextInput("Account currency", accountCurrency)
                    showTextInput("Account type", accountType)
                    showVariants("Account select", accountSelect)
                }

                Type.LABEL -> showTextInput("Label", title)

                else -> Unit
            }
            showTextInput("Placeholder", label)
            showVariants("State", state)
            showTextInput("Currency", currency)
            showVariants("Currency select", currencySelect)
            showVariants("Autoscale font", autoscaleFont)
            showTextInput("Helper text", helper)
            showVariants("Helper text state", helperState)
        },
    )
}

/**
 * Loading placeholder with the same vertical spacing as moneyInputBody: a text-height skeleton for
 * the label and a full-width rectangle for the input block.
 */
@Composable
fun moneyInputSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.testTag("MoneyInputSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        skeletonText(textStyle = Theme.typography.bodyMedium, modifier = Modifier.height(Theme.dimens.dimen48Dp))
        skeletonStyled(Theme.dimens.dimen48Dp.rectangleSkeleton, Modifier.fillMaxWidth())
    }
}

/**
 * Renders the account row: label, flag, then the formatted balance with its currency, the account
 * type and, if selectable, an expand icon.
 */
@Composable
private fun accountInput(
    account: MoneyInput.Account,
    state: MoneyInput.State,
    config: InputFilterDecimal.Config,
    formatter: DecimalVisualFormatter,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) = Row(
    modifier = (if (onClick != null) {
        // clip comes before the click modifier so the press feedback is bounded by the rounded
        // corners. The click is enabled only when the account is selectable and the state is not
        // DISABLED. Padding is added after the click modifier, so it lies inside the clickable
        // area.
        modifier
            .clip(RoundedCornerShape(Theme.dimens.dimen8Dp))
            .clickableDebounced(
                enabled = account.select && state.isEnabled(),
                onClick = onClick,
            )
    } else {
        // Without a callback the row is not clickable at all, even when account.select is true;
        // the expand icon is still drawn in that case.
        modifier
    })
        .padding(vertical = Theme.dimens.dimen4Dp3, horizontal = Theme.dimens.dimen8Dp3),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen6Dp3),
) {
    // Balance and account type share the input's text color, so they follow the same state mapping
    // as the typed amount.
    val valueColor = state.toInputLayoutState().getTextColor()
    Text(
        modifier = Modifier.testTag("MoneyInputAccountLabel"),
        text = account.label,
        style = Theme.typography.bodyMedium,
        color = state.getAccountLabelColor(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    // The flag is shown disabled only in DISABLED; ERROR keeps it enabled.
    Flag(
        type = Flag.Type.Flag(account.flag),
        modifier = Modifier.testTag("MoneyInputAccountFlag"),
        enabled = state != MoneyInput.State.DISABLED,
        size = Flag.Size.SMALL_200,
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
    ) {
        Text(
            modifier = Modifier.testTag("MoneyInputAccountValue"),
            text = formatter.formatWithPrecision(account.value, config.maxFractionalDigits ?: account.value.scale()).plus("\u00a0").plus(account.currency),
            style = Theme.typography.bodyMedium,
            color = valueColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            modifier = Modifier.testTag("MoneyInputAccountType"),
            text = account.type,
            style = Theme.typography.bodySmall,
            color = valueColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The expand icon marks a selectable account, the same select flag that gates the click.
        if (account.select) {
            Icon(
                modifier = Modifier.testTag("MoneyInputAccountSelect"),
                icon = Icons.Expand.icon,
                size = Icon.Size.SMALL_200,
                color = state.getExpandIconColor(),
            )
        }
    }
}

/**
 * Same click pattern as accountInput but starting from a fresh Modifier, since this chip takes no
 * modifier from the caller. Padding again follows the click modifier, so it lies inside the
 * clickable area.
 */
@Composable
private fun currencyInput(
    currency: MoneyInput.Currency,
    state: MoneyInput.State,
    onClick: (() -> Unit)?,
) = Row(
    modifier = (if (onClick != null) {
        Modifier
            .clip(RoundedCornerShape(Theme.dimens.dimen8Dp))
            .clickableDebounced(
                enabled = currency.select && state.isEnabled(),
                onClick = onClick,
            )
    } else {
        Modifier
    }).padding(
        start = Theme.dimens.dimen8Dp3,
        end = Theme.dimens.dimen4Dp3,
    ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
) {
    // A selectable currency uses the primary color and a fixed one the strong color; DISABLED
    // overrides both.
    Text(
        modifier = Modifier.testTag("MoneyInputCurrencyLabel"),
        text = currency.label,
        style = Theme.typography.bodySmall,
        color = state.getCurrencyColor(currency.select),
    )
    if (currency.select) {
        Icon(
            modifier = Modifier.testTag("MoneyInputCurrencySelect"),
            icon = Icons.Expand.icon,
            size = Icon.Size.SMALL_300,
            color = state.getExpandIconColor(),
        )
    }
}

/**
 * Runs the text field: keeps the typed text, applies the decimal filter and visual transformation,
 * and converts the text to a BigDecimal for the caller.
 */
@Composable
private fun inputRow(
    decimal: BigDecimal?,
    state: MoneyInput.State,
    label: String?,
    currency: MoneyInput.Currency?,
    onCurrencyClick: (() -> Unit)?,
    formatter: DecimalVisualFormatter,
    onValueChanged: (BigDecimal?) -> Unit,
    keyboardActions: KeyboardActions,
    onFocusLost: OnFocusLostAction?,
    config: InputFilterDecimal.Config,
    onFocusChanged: ((Boolean) -> Unit)?,
    interactionSource: MutableInteractionSource,
    focusRequest: FocusRequest?,
    enabled: Boolean,
    modifier: Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
    verticalAlignment = Alignment.CenterVertically,
) {
    val inputState = state.toInputLayoutState()
    // fieldValue is the raw text the user sees, kept apart from decimal. The focus request
    // handling, the change callback and the focus-lost action below all read and write it.
    var fieldValue by rememberLastTypedText(decimal, formatter)
    // Remembered per formatter so the text field gets the same transformation instance across
    // recompositions.
    val transformation = remember(formatter) {
        DecimalVisualTransformation(formatter)
    }
    // Rebuilt only when config or formatter changes.
    val filter = remember(config, formatter) {
        InputFilterDecimal(config, formatter)
    }
    // Formats the typed text once for every new on-demand focus request
    val rememberedFocusRequest = remember(focusRequest) {
        // Any other focus request, or an on-demand one with autoFormat off, passes through
        // untouched. Because this runs inside remember, the write to fieldValue happens during
        // composition, once per new focusRequest instance.
        if (focusRequest is FocusRequest.OnDemand && focusRequest.autoFormat) {
            fieldValue = OnFocusLostAction.Format.applyTo(
                textValue = fieldValue,
                decimalValue = decimal,
                config = config,
                formatter = formatter,
            )
        }
        // The request itself is returned unchanged, so Input receives it together with the already
        // formatted text.
        focusRequest
    }
    // Weight 1f lets the field take all width left after the currency chip; the placeholder and
    // Input are stacked in the same Box.
    Box(modifier = Modifier.weight(weight = 1f)) {
        // Visible only while the caller's decimal is null, so it relies on onValueChanged results
        // being fed back as decimal.
        InputPlaceholder(
            textStyle = Theme.typography.bodySmall,
            placeholder = label.takeIf { decimal == null },
            state = inputState,
            modifier = Modifier.testTag("MoneyInputPlaceholder"),
        )
        Input(
            value = fieldValue,
            testTag = "MoneyInput",
            state = inputState,
            onValueChanged = {
                fieldValue = it
                val newDecimal = formatter.parse(it)
                if (decimal.isDifferent(newDecimal)) {
                    // The caller is notified only when isDifferent reports a change from the
                    // current decimal, so edits that keep the same parsed number stay local to
                    // fieldValue.
                    onValueChanged(newDecimal)
                }
            },
            keyboardOptions = getDefaultKeyboardOptions(),
            keyboardActions = keyboardActions,
            visualTransformation = transformation,
            filter = filter,
            onInputFocusChanged = { focused ->
                if (!focused) {
                    // On focus loss the optional action rewrites only the visible text;
                    // onValueChanged is not called here, so the caller's decimal stays as it was.
                    // onFocusChanged then fires for both gaining and losing focus, after any
                    // rewrite.
                    onFocusLost?.let { action ->
                        fieldValue = action.applyTo(
                            textValue = fieldValue,
                            decimalValue = decimal,
                            config = config,
                            formatter = formatter,
                        )
                    }
                }
                onFocusChanged?.invoke(focused)
            },
            interactionSource = interactionSource,
            autoSizeText = enabled,
            modifier = Modifier.fillMaxWidth(),
            textStyle = Theme.typography.bodyLarge,
            focusRequest = rememberedFocusRequest,
        )
    }
    // The currency chip sits outside the weighted Box at the end of the row and is omitted when
    // currency is null.
    currency?.let {
        currencyInput(
            currency = currency,
            state = state,
            onClick = onCurrencyClick,
        )
    }
}

/**
 * ERROR counts as enabled; only DISABLED blocks the account and currency clicks and turns off the
 * label and helper enabled states.
 */
private fun MoneyInput.State.isEnabled() = this != MoneyInput.State.DISABLED

@Composable
private fun MoneyInput.State.getAccountLabelColor() = when (this) {
    // ERROR does not change the account label color; it shares the ENABLED token.
    MoneyInput.State.ENABLED, MoneyInput.State.ERROR -> Theme.tokens.onSurfaceStrong.enabled
    MoneyInput.State.DISABLED -> Theme.tokens.onSurfaceStrong.disabled
}

@Composable
private fun MoneyInput.State.getCurrencyColor(select: Boolean) = when (this) {
    MoneyInput.State.ENABLED, MoneyInput.State.ERROR -> if (select) {
        Theme.tokens.onSurfacePrimary.enabled
    } else {
        Theme.tokens.onSurfaceStrong.enabled
    }

    MoneyInput.State.DISABLED -> Theme.tokens.onSurfaceStrong.disabled
}

@Composable
private fun MoneyInput.State.getExpandIconColor() = when (this) {
    MoneyInput.State.ENABLED, MoneyInput.State.ERROR -> Theme.tokens.onSurfaceStrong.enabled
    MoneyInput.State.DISABLED -> Theme.tokens.onSurfaceStrong.disabled
}

/**
 * One-to-one mapping onto the shared layout states used by Input, the placeholder and the layout
 * color helpers.
 */
private fun MoneyInput.State.toInputLayoutState() = when (this) {
    MoneyInput.State.ENABLED -> InputLayout.State.ENABLED
    MoneyInput.State.DISABLED -> InputLayout.State.DISABLED
    MoneyInput.State.ERROR -> InputLayout.State.ERROR
}

/**
 * Padding for the account row inside the bordered block; the input row below takes its own padding
 * from Account?.padding().
 */
private fun inputPadding() = PaddingValues(
    start = Theme.dimens.dimen8Dp3,
    top = Theme.dimens.dimen12Dp3,
    end = Theme.dimens.dimen8Dp3,
    bottom = Theme.dimens.dimen4Dp3,
)

/**
 * Without an account the input row gets symmetric horizontal and vertical padding; with one, it
 * keeps the same start, end and bottom values but uses a different top value beneath the account
 * row.
 */
private fun MoneyInput.Account?.padding() = if (this == null) {
    PaddingValues(horizontal = Theme.dimens.dimen16Dp3, vertical = Theme.dimens.dimen12Dp3)
} else {
    PaddingValues(
        start = Theme.dimens.dimen16Dp3,
        top = Theme.dimens.dimen8Dp3,
        end = Theme.dimens.dimen16Dp3,
        bottom = Theme.dimens.dimen12Dp3,
    )
}
