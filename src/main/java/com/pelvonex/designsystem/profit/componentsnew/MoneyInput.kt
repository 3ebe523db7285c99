package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitImageType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.input.DecimalInputFilter
import com.pelvonex.designsystem.profit.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.BaseInput
import com.pelvonex.designsystem.profit.utils.text.MockDecimalFormatter
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.mockDecimalConfig
import com.pelvonex.designsystem.profit.utils.text.toTextData
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

interface MoneyInput {

    /**
     * Bundles the currency's flag, text and click handler; showSelect may also be null.
     */
    data class Currency(
        val flag: ProfitImageType.Res,
        val text: String,
        val onCurrencyClick: () -> Unit,
        val showSelect: Boolean?,
    )

    enum class Size { S, M, L }
    enum class State { ENABLED, DISABLED, ERROR, READ_ONLY }
}

/**
 * Skeleton placeholder for [MoneyInput].
 *
 * @param modifier Modifier applied to the skeleton.
 */
@Composable
public fun MoneyInputSkeleton(
    modifier: Modifier = Modifier,
) {
    // Mirrors the field layout: a label-width line above a full-width input block, separated by
    // spacing8.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing8),
        modifier = modifier.testTag("MoneyInputSkeleton"),
    ) {
        Skeleton(
            textStyle = AppTheme.typography.bodyBold,
            modifier = Modifier.width(AppTheme.dimens.spacing32),
        )
        // Passed positionally. The first argument sets the block height and the second its width.
        Skeleton(
            Skeleton.Style.Rectangle(AppTheme.dimens.spacing32),
            Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Money input field composable.
 *
 * Field for entering monetary amounts with validation and formatting.
 * It delegates to [BaseInput].
 *
 * @param decimal Current decimal value.
 * @param size Size variant affecting padding and spacing between elements.
 * @param config Configuration for decimal validation.
 * @param formatter Formatter for converting between strings and decimals.
 * @param onValueChanged Callback invoked with the parsed decimal value when the text changes.
 * @param modifier Modifier to be applied to the input field.
 * @param currency [MoneyInput.Currency] or null. If null, no slot is visible.
 * @param label Label of the input field.
 * @param labelEnabled Enabled state of the label.
 * @param onLabelEnabledChange Callback invoked when the label enabled state changes.
 * @param placeholder Placeholder shown when the field is empty.
 * @param helperText [TextData] or null. If null, no slot is visible.
 * @param helperTextState State of the helper text.
 * @param onHelperTextLinkClick Callback invoked when the link in helper text is clicked.
 * @param state State of the input field: enabled, disabled, error or read only.
 * @param onFocusChanged Callback invoked when the focus of the field changes.
 * @param keyboardActions Actions triggered by the Keyboard's Action button.
 * @param trimDecimalSeparator Whether a trailing decimal separator is removed when the focus changes.
 */
@Composable
public fun MoneyInput(
    decimal: BigDecimal?,
    size: MoneyInput.Size,
    config: DecimalConfig,
    formatter: DecimalFormatter,
    onValueChanged: (BigDecimal) -> Unit,
    modifier: Modifier = Modifier,
    currency: MoneyInput.Currency? = null,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelEnabledChange: ((Boolean) -> Unit)? = null,
    placeholder: String? = null,
    helperText: TextData? = null,
    helperTextState: HelperText.State? = null,
    onHelperTextLinkClick: ((Int) -> Unit)? = null,
    state: MoneyInput.State = MoneyInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trimDecimalSeparator: Boolean = false,
) {
    // Convenience overload. It only adapts the single helper text into a list, and all behaviour
    // lives in the list-based variant.
    MoneyInput(
        decimal = decimal,
        size = size,
        config = config,
        formatter = formatter,
        onValueChanged = onValueChanged,
        modifier = modifier,
        currency = currency,
        label = label,
        labelEnabled = labelEnabled,
        onLabelEnabledChange = onLabelEnabledChange,
        placeholder = placeholder,
        helperTexts = helperText?.let {
            // A single helper text becomes a one-element list carrying its own state and link
            // callback. A null helperText yields an empty list, so no helper row is shown.
            persistentListOf(HelperText.Data(it, helperTextState, onHelperTextLinkClick))
        } ?: persistentListOf(),
        state = state,
        onFocusChanged = onFocusChanged,
        keyboardActions = keyboardActions,
        trimDecimalSeparator = trimDecimalSeparator,
    )
}

/**
 * Money input field composable.
 *
 * Field for entering monetary amounts with validation and formatting.
 * It delegates to [BaseInput].
 *
 * @param decimal Current decimal value.
 * @param size Size variant affecting padding and spacing between elements.
 * @param config Configuration for decimal validation.
 * @param formatter Formatter for converting between strings and decimals.
 * @param onValueChanged Callback invoked with the parsed decimal value when the text changes.
 * @param modifier Modifier to be applied to the input field.
 * @param currency [MoneyInput.Currency] or null. If null, no slot is visible.
 * @param label Label of the input field.
 * @param labelEnabled Enabled state of the label.
 * @param onLabelEnabledChange Callback invoked when the label enabled state changes.
 * @param placeholder Placeholder shown when the field is empty.
 * @param helperTexts Collection of [HelperText.Data] to display.
 * @param state State of the input field: enabled, disabled, error or read only.
 * @param onFocusChanged Callback invoked when the focus of the field changes.
 * @param keyboardActions Actions triggered by the Keyboard's Action button.
 * @param trimDecimalSeparator Whether a trailing decimal separator is removed when the focus changes.
 */
@Composable
public fun MoneyInput(
    decimal: BigDecimal?,
    size: MoneyInput.Size,
    config: DecimalConfig,
    formatter: DecimalFormatter,
    onValueChanged: (BigDecimal) -> Unit,
    modifier: Modifier = Modifier,
    currency: MoneyInput.Currency? = null,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelEnabledChange: ((Boolean) -> Unit)? = null,
    placeholder: String? = null,
    helperTexts: ImmutableList<HelperText.Data> = persistentListOf(),
    state: MoneyInput.State = MoneyInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trimDecimalSeparator: Boolean = false,
) {
    // READ_ONLY still counts as interactive here. It reaches BaseInput through isReadOnly, not
    // enabled, so only DISABLED greys out the field and the currency flag.
    val interactive = state != MoneyInput.State.DISABLED
    // The text is owned here but keyed on decimal, so any new decimal from the caller replaces
    // what was typed with formatter.format(decimal). Keys compare with BigDecimal.equals, which
    // also compares scale, so 1.5 and 1.50 count as different values and would reset the text.
    // While the user types, decimal stays the same, and partial input such as "12." survives
    // recomposition.
    var text by remember(decimal) { mutableStateOf(decimal?.let(formatter::format).orEmpty()) }
    // Remembered per formatter, so the same transformation instance is reused across
    // recompositions and is rebuilt only when the formatter changes.
    val visualTransformation = remember(formatter) {
        DecimalVisualTransformation(null, null, formatter)
    }
    // The filter is rebuilt only when config or formatter change. The bound validate reference is
    // what BaseInput receives.
    val validate = remember(config, formatter) {
        DecimalInputFilter(config, formatter)::validate
    }

    // BaseInput reports no label state changes, so onLabelEnabledChange is not called from here.
    BaseInput(
        value = text,
        size = size.toBaseInputSize(),
        testTag = "MoneyInput",
        modifier = modifier,
        label = label,
        labelActive = labelEnabled,
        placeholder = placeholder,
        helperTexts = helperTexts,
        isError = state == MoneyInput.State.ERROR,
        isReadOnly = state == MoneyInput.State.READ_ONLY,
        isEnabled = interactive,
        alignment = TextAlign.Start,
        contentPadding = getPaddings(size, currency != null),
        options = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
        actions = keyboardActions,
        transformation = visualTransformation,
        validation = { newText, selection -> validate(newText, selection.end) },
        slotStart = currency?.let { current ->
            {
                // When showSelect is null, the arrow follows the state: hidden in READ_ONLY, shown
                // otherwise (including DISABLED, where it is not clickable). An explicit true or
                // false overrides this for display only.
                Currency(
                    icon = current.flag,
                    text = current.text,
                    size = size,
                    enabled = interactive,
                    showSelect = current.showSelect ?: (state != MoneyInput.State.READ_ONLY),
                    onCurrencyClick = current.onCurrencyClick.takeIf {
                        // Clicks are wired only in ENABLED or ERROR, and only when showSelect was
                        // not explicitly false. DISABLED and READ_ONLY never get a click handler,
                        // even when the arrow is shown.
                        state.isInteractive(current.showSelect)
                    },
                )
            }
        },
        slotStartSpacing = getSpacing(size),
        onValueChanged = { newText ->
            text = newText
            // A value ending with the decimal separator is not reported until more digits follow
            newText.takeUnless { it.endsWith(formatter.decimalSeparator) }
                ?.let { formatter.parse(it) }
                ?.let { onValueChanged(it) }
        },
        onFocusChanged = { focused ->
            if (trimDecimalSeparator && text.endsWith(formatter.decimalSeparator)) {
                // Runs on both gaining and losing focus and removes one trailing character, so
                // "12." becomes "12". onValueChanged is not called here. The caller already holds
                // parse("12"), because the text ending in the separator was never reported.
                text = text.dropLast(1)
            }
            onFocusChanged?.invoke(focused)
        },
    )
}

/**
 * Money input field composable.
 *
 * Field for entering monetary amounts with validation and formatting.
 * It delegates to [BaseInput].
 *
 * @param value Current input value (text string).
 * @param size Size variant affecting padding and spacing between elements.
 * @param config Configuration for decimal validation.
 * @param formatter Formatter for converting between strings and decimals.
 * @param onValueChanged Callback invoked with the new text when the input value changes.
 * @param modifier Modifier to be applied to the input field.
 * @param currency [MoneyInput.Currency] or null. If null, no slot is visible.
 * @param label Label of the input field.
 * @param labelEnabled Enabled state of the label.
 * @param onLabelEnabledChange Callback invoked when the label enabled state changes.
 * @param placeholder Placeholder shown when the field is empty.
 * @param helperText [TextData] or null. If null, no slot is visible.
 * @param helperTextState State of the helper text.
 * @param onHelperTextLinkClick Callback invoked when the link in helper text is clicked.
 * @param state State of the input field: enabled, disabled, error or read only.
 * @param onFocusChanged Callback invoked when the focus of the field changes.
 * @param keyboardActions Actions triggered by the Keyboard's Action button.
 */
@Composable
public fun MoneyInput(
    value: String,
    size: MoneyInput.Size,
    config: DecimalConfig,
    formatter: DecimalFormatter,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    currency: MoneyInput.Currency? = null,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelEnabledChange: ((Boolean) -> Unit)? = null,
    placeholder: String? = null,
    helperText: TextData? = null,
    helperTextState: HelperText.State? = null,
    onHelperTextLinkClick: ((Int) -> Unit)? = null,
    state: MoneyInput.State = MoneyInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Convenience overload for the string-based variant. It adapts the single helper text into a
    // list.
    MoneyInput(
        value = value,
        size = size,
        config = config,
        formatter = formatter,
        onValueChanged = onValueChanged,
        modifier = modifier,
        currency = currency,
        label = label,
        labelEnabled = labelEnabled,
        onLabelEnabledChange = onLabelEnabledChange,
        placeholder = placeholder,
        helperTexts = helperText?.let {
            // Same wrapping as the decimal overload. Null helperText means an empty list.
            persistentListOf(HelperText.Data(it, helperTextState, onHelperTextLinkClick))
        } ?: persistentListOf(),
        state = state,
        onFocusChanged = onFocusChanged,
        keyboardActions = keyboardActions,
    )
}

/**
 * Money input field composable.
 *
 * Field for entering monetary amounts with validation and formatting.
 * It delegates to [BaseInput].
 *
 * @param value Current input value (text string).
 * @param size Size variant affecting padding and spacing between elements.
 * @param config Configuration for decimal validation.
 * @param formatter Formatter for converting between strings and decimals.
 * @param onValueChanged Callback invoked with the new text when the input value changes.
 * @param modifier Modifier to be applied to the input field.
 * @param currency [MoneyInput.Currency] or null. If null, no slot is visible.
 * @param label Label of the input field.
 * @param labelEnabled Enabled state of the label.
 * @param onLabelEnabledChange Callback invoked when the label enabled state changes.
 * @param placeholder Placeholder shown when the field is empty.
 * @param helperTexts Collection of [HelperText.Data] to display.
 * @param state State of the input field: enabled, disabled, error or read only.
 * @param onFocusChanged Callback invoked when the focus of the field changes.
 * @param keyboardActions Actions triggered by the Keyboard's Action button.
 */
@Composable
public fun MoneyInput(
    value: String,
    size: MoneyInput.Size,
    config: DecimalConfig,
    formatter: DecimalFormatter,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    currency: MoneyInput.Currency? = null,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelEnabledChange: ((Boolean) -> Unit)? = null,
    placeholder: String? = null,
    helperTexts: ImmutableList<HelperText.Data> = persistentListOf(),
    state: MoneyInput.State = MoneyInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // In this string variant the caller owns the text. Every edit is reported as raw text,
    // including a trailing decimal separator, and nothing is trimmed on focus change.
    val interactive = state != MoneyInput.State.DISABLED
    val visualTransformation = remember(formatter) {
        DecimalVisualTransformation(null, null, formatter)
    }
    val validate = remember(config, formatter) {
        DecimalInputFilter(config, formatter)::validate
    }

    // onValueChange passes straight through, so the text shown is exactly the value the caller
    // supplies back.
    // BaseInput reports no label state changes, so onLabelEnabledChange is not called from here.
    BaseInput(
        value = value,
        size = size.toBaseInputSize(),
        onValueChanged = onValueChanged,
        testTag = "MoneyInput",
        modifier = modifier,
        label = label,
        labelActive = labelEnabled,
        placeholder = placeholder,
        helperTexts = helperTexts,
        isError = state == MoneyInput.State.ERROR,
        isReadOnly = state == MoneyInput.State.READ_ONLY,
        isEnabled = interactive,
        alignment = TextAlign.Start,
        contentPadding = getPaddings(size, currency != null),
        onFocusChanged = onFocusChanged,
        options = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
        actions = keyboardActions,
        transformation = visualTransformation,
        validation = { newText, selection -> validate(newText, selection.end) },
        slotStart = currency?.let { current ->
            {
                Currency(
                    icon = current.flag,
                    text = current.text,
                    size = size,
                    enabled = interactive,
                    showSelect = current.showSelect ?: (state != MoneyInput.State.READ_ONLY),
                    onCurrencyClick = current.onCurrencyClick.takeIf {
                        state.isInteractive(current.showSelect)
                    },
                )
            }
        },
        slotStartSpacing = getSpacing(size),
    )
}

@Composable
private fun Currency(
    icon: ProfitImageType.Res,
    text: String,
    size: MoneyInput.Size,
    enabled: Boolean,
    showSelect: Boolean,
    onCurrencyClick: (() -> Unit)?,
) {
    with(AppTheme) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(RoundedCornerShape(dimens.radiusXs))
                .conditionalNotNull(onCurrencyClick) {
                    // Modifier order matters. clip comes before the clickable, so the ripple stays
                    // inside the rounded shape. padding comes after it, so the padded area is part
                    // of the touch target. With a null callback no clickable is added, and the row
                    // is inert.
                    Modifier.debounceClickable(onClick = it)
                }
                .padding(size.getCurrencyPaddings())
                .testTag("MoneyInputCurrency"),
        ) {
            Flag(
                resId = icon,
                size = Flag.Size.S,
                enabled = enabled,
                modifier = Modifier.testTag("MoneyInputCurrencyFlag"),
            )
            // Fixed gap between flag and currency code, independent of size.
            Spacer(modifier = Modifier.width(dimens.spacing6))
            Text(
                text = text,
                style = typography.bodySemiBold,
                color = getCurrencyTextColor(enabled),
                modifier = Modifier.testTag("MoneyInputCurrencyText"),
            )
            // The spacer is added together with the icon, so without the arrow there is no
            // trailing gap after the currency text.
            if (showSelect) {
                Spacer(modifier = Modifier.width(dimens.spacing4))
                IconNew(
                    icon = ProfitIcons.Expand.icon,
                    size = IconNew.Size.S,
                    color = getCurrencyIconColor(enabled),
                    modifier = Modifier.testTag("MoneyInputCurrencyIcon"),
                )
            }
        }
    }
}

@Composable
private fun MoneyInput.Size.getCurrencyPaddings(): PaddingValues = with(AppTheme.dimens) {
    // S and M share the same currency padding. Only L adds extra vertical padding (spacing16) to
    // match its taller field.
    when (this@getCurrencyPaddings) {
        MoneyInput.Size.S,
        MoneyInput.Size.M,
        -> PaddingValues(spacing8)
        MoneyInput.Size.L -> PaddingValues(vertical = spacing16, horizontal = spacing8)
    }
}

/**
 * Callers pass the enabled flag: true gives the primary text colour, false gives primaryInverted.
 */
@Composable
private fun getCurrencyTextColor(showSelect: Boolean): Color = with(AppTheme.colors.text) {
    if (showSelect) primary else primaryInverted
}

/**
 * Same mapping as the text colour, applied to the expand icon tint.
 */
@Composable
private fun getCurrencyIconColor(showSelect: Boolean): Color = with(AppTheme.colors.icon) {
    if (showSelect) primary else primaryInverted
}

/**
 * Gap between the currency slot and the text, growing with size: S spacing8, M spacing16, L
 * spacing20.
 */
@Composable
private fun getSpacing(size: MoneyInput.Size): Dp = with(AppTheme.dimens) {
    when (size) {
        MoneyInput.Size.S -> spacing8
        MoneyInput.Size.M -> spacing16
        MoneyInput.Size.L -> spacing20
    }
}

/**
 * The second argument is currency != null. With a currency slot, the start inset shrinks because
 * the currency row carries its own padding. PaddingValues(start, top, end, bottom) here, or
 * (horizontal, vertical) in the two-argument form. For example, size S with a currency gives start
 * 0 and end spacing8, while the currency row adds spacing8 on every side. Without a currency it is
 * spacing8 horizontal and spacing6 vertical.
 */
@Composable
private fun getPaddings(size: MoneyInput.Size, showSelect: Boolean): PaddingValues = with(AppTheme.dimens) {
    when (size) {
        MoneyInput.Size.S -> when (showSelect) {
            true -> PaddingValues(0.dp, 0.dp, spacing8, 0.dp)
            else -> PaddingValues(spacing8, spacing6)
        }
        MoneyInput.Size.M -> when (showSelect) {
            true -> PaddingValues(spacing12, spacing12, spacing16, spacing12)
            else -> PaddingValues(spacing16, spacing10)
        }
        MoneyInput.Size.L -> when (showSelect) {
            true -> PaddingValues(spacing12, spacing12, spacing20, spacing12)
            else -> PaddingValues(spacing20, spacing14)
        }
    }
}

/**
 * One-to-one size mapping. A new MoneyInput.Size forces this when to be extended.
 */
private fun MoneyInput.Size.toBaseInputSize(): BaseInput.Size = when (this) {
    MoneyInput.Size.S -> BaseInput.Size.S
    MoneyInput.Size.M -> BaseInput.Size.M
    MoneyInput.Size.L -> BaseInput.Size.L
}

/**
 * Shared by both stateful and stateless variants, so the currency click rules stay identical.
 * showSelect == null counts as interactive; only an explicit false blocks it.
 */
private fun MoneyInput.State.isInteractive(showSelect: Boolean?) =
    (this == MoneyInput.State.ENABLED || this == MoneyInput.State.ERROR) && (showSelect != false)

@Composable
public fun MoneyInputPreview() {
    // Each rememberVariants call cycles through the listed options in the preview controls.
    val state = rememberVariants(*MoneyInput.State.entries.toTypedArray())
    val size = rememberVariants(*MoneyInput.Size.entries.toTypedArray())
    // Starts empty so the placeholder is visible until something is typed.
    val valueInput = rememberText("")
    val label = rememberText("<d>Label</d>")
    val labelEnabled = rememberVariants(null, true, false)
    val placeholder = rememberText("0.00")
    val helperText = rememberText("Helper <u>text</u>")
    // The leading null lets the preview show a helper text with no state.
    val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val showCurrency = rememberVariants(true, false)
    // null exercises the state-derived arrow visibility. true and false exercise the explicit
    // override.
    val showCurrencySelect = rememberVariants(null, true, false)

    PreviewBox(
        content = { helper, modifier ->
            val value = valueInput.value ?: ""
            val currency = if (showCurrency.value) {
                MoneyInput.Currency(
                    flag = R.drawable.flag_eur.unwrapResId(),
                    text = "EUR",
                    showSelect = showCurrencySelect.value,
                    onCurrencyClick = { helper.showToast("onCurrencyClick") },
                )
            } else {
                // Without a currency the field uses the no-slot paddings from getPaddings.
                null
            }
            MoneyInput(
                config = mockDecimalConfig,
                modifier = modifier,
                formatter = MockDecimalFormatter,
                size = size.value,
                state = state.value,
                label = label.value?.let { TextData.Tagged(it) },
                labelEnabled = labelEnabled.value,
                placeholder = placeholder.value,
                helperText = helperText.value?.toTextData(),
                helperTextState = helperTextState.value,
                value = value,
                currency = currency,
                onValueChanged = { valueInput.value = it },
                onLabelEnabledChange = { helper.showToast("onLabelEnabledChange: $it") },
                onHelperTextLinkClick = { helper.showToast("onHelperTextLinkClick: $it") },
                onFocusChanged = { helper.showToast("onFocusChanged: $it") },
            )
        },
        variants = {
            it.Input("Label", label)
            it.Variant("Label enabled", labelEnabled)
            it.Input("Placeholder", placeholder)
            it.Input("Helper text", helperText)
            it.Variant("Helper text state", helperTextState)
            it.Variant("Size", size)
            it.Variant("State", state)
            it.Variant("Show currency", showCurrency)
            it.Variant("Show currency select", showCurrencySelect)
        },
        skeleton = { MoneyInputSkeleton(it) },
    )
}
