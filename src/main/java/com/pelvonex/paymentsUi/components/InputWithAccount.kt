/*
 * Renders a payment amount field under an account header, driven entirely by an
 * InputWithAccountState. InputWithAccount draws the bordered body from renderInputWithAccount and
 * adds an error helper below it when errorText is set. Focus flows upward: renderBottom reports
 * focus changes through a callback, and renderInputWithAccount stores the flag and uses it for the
 * border colour. renderTop shows the direction label, currency flag, label and detail, and makes
 * the detail tappable only when the state has an action. renderBottom keeps a local
 * TextFieldValue, passes each edit through DecimalInputFilter and forwards only accepted text to
 * state.onValueChange.
 */
package com.pelvonex.paymentsUi.components

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.input.DecimalInputFilter
import com.pelvonex.designsystem.profit.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit.input.TextValidation
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import com.pelvonex.paymentsUi.utils.currencyDrawable
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.XtbDecimalFormatter
import com.pelvonex.xui.compose.lokaliseString

/**
 * Amount input combined with an account header, with an optional error helper text below.
 */
@Composable
fun InputWithAccount(state: InputWithAccountState) {
    Column {
        renderInputWithAccount(state)
        // Copying errorText into a local lets the null check smart-cast it to non-null for
        // HelperText.
        val errorText = state.errorText
        if (errorText != null) {
            HelperText(
                errorText,
                Modifier.padding(top = AppTheme.dimens.spacingSmall),
                HelperText.State.ERROR,
                state.onErrorTextClick,
            )
        }
    }
}

/**
 * Bordered container with the account header on top and the amount input below.
 * The border reflects the disabled, error and focused states.
 */
@Composable
private fun renderInputWithAccount(
  state: InputWithAccountState,
) {
    val textColor = if (state.enabled) AppTheme.colors.text.primary else AppTheme.colors.text.disabled
    // The focus flag lives here rather than in the state. It starts false, changes only through
    // renderBottom's callback, and resets when this composable leaves composition.
    var isFocused by remember { mutableStateOf(false) }
    val modifier: Modifier = state.modifier.fillMaxWidth()
    val backgroundColor = if (state.enabled) AppTheme.colors.surface.primary else AppTheme.colors.surface.disabled
    // Branch order sets precedence: disabled beats error, and error beats focus. A disabled field
    // with isError true gets the disabled border, and a focused field with an error gets the error
    // border.
    val borderColor: Color = when {
        !state.enabled -> AppTheme.colors.border.disabled
        state.isError -> AppTheme.colors.error.primary
        !isFocused -> AppTheme.colors.border.primary
        else -> AppTheme.colors.border.focused
    }

    Column(
        modifier = modifier
            .background((backgroundColor),RoundedCornerShape(AppTheme.dimens.radius))
            .border(AppTheme.dimens.borderWidth, (borderColor), RoundedCornerShape(AppTheme.dimens.radius)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The top and bottom rows receive the same textColor, so both dim together when the state
        // is disabled.
        renderTop(state, textColor = textColor)
        val separatorColor = if (state.enabled) AppTheme.colors.divider.primary else AppTheme.colors.divider.disabled
        SeparatorNew(
            modifier = Modifier.background(separatorColor),
        )
        // The callback writes isFocused, which recomposes this function and recolours the border
        // to match the field's focus.
        renderBottom(
            state = state,
            textColor = textColor,
            onFocusChanged = { focused -> isFocused = focused },
        )
    }
}

@Preview
@Composable
private fun renderPreview() {
    AppThemePreview {
        // The preview renders only the bordered body, so it never shows the error helper text.
        renderInputWithAccount(state = InputWithAccountStatePreview.sample)
    }
}

@Composable
private fun renderTop(
    state: InputWithAccountState,
    textColor: Color,
) {
    // Only transfer states carry a direction label.
    val directionLabelId: Int? = when {
        // FROM and TO both yield labelPrefix. A Transfer whose direction is neither of these gets
        // null, the same as every non-Transfer state.
        state is InputWithAccountState.Transfer && state.direction == TransferDirectionIndicator.FROM -> state.labelPrefix
        state is InputWithAccountState.Transfer && state.direction == TransferDirectionIndicator.TO -> state.labelPrefix
        else -> null
    }
    // When the id is null, no lookup is made and the label Text below is skipped.
    val directionText = directionLabelId?.let { lokaliseString(it) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.spacingSmall)
            .padding(
                horizontal = AppTheme.dimens.spacingSmall,
                vertical = AppTheme.dimens.spacingExtraSmall,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (directionText != null) {
            TextDecorated(
                text = directionText.toTextData(),
                style = AppTheme.typographyNew.caption,
                activeColor = AppTheme.colors.text.secondary,
                modifier = Modifier.padding(end = AppTheme.dimens.spacingSmall),
            )
        }
        // A null result means no flag is drawn, while the label Text still shows the currency
        // code.
        val currencyFlag = currencyDrawable(state.currencyCode)

        if (currencyFlag != null) Flag(
            resId = ProfitImageType.Res(currencyFlag),
            size = Flag.Size.S,
            modifier = Modifier.padding(end = AppTheme.dimens.spacingSmall),
            enabled = state.enabled,
        )

        // Label and code are joined by one space; for example, label "Main" and code "EUR" produce
        // "Main EUR".
        Text(
            text = "${state.label} ${state.currencyCode}",
            color = textColor,
            style = AppTheme.typographyNew.caption,
            modifier = Modifier.padding(end = AppTheme.dimens.spacingExtraSmall),
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            // Only transfer states provide an action for this tap.
            modifier = Modifier.conditional(state.hasAction) {
                // The lambda exists only when hasAction is true, so the cast runs only for states
                // whose hasAction holds, which the note above ties to Transfer.
                debounceClickable { (state as InputWithAccountState.Transfer).onClick() }
            },
        ) {
            Text(
                text = "\u2022 ${state.detail}",
                color = textColor,
                style = AppTheme.typographyNew.body,
                modifier = Modifier.padding(end = AppTheme.dimens.spacingExtraSmall),
            )

            // The caret appears under the same hasAction condition as the click handler, so it
            // marks exactly the tappable detail.
            if (state.hasAction)
                IconNew(
                    icon = ProfitIcons.CaretDown.icon,
                    color = if (state.enabled) AppTheme.colors.icon.primary
                    else AppTheme.colors.icon.disabled,
                    size = IconNew.Size.S,
                )

        }
    }
}

@Composable
private fun renderBottom(
    state: InputWithAccountState,
    textColor: Color,
    onFocusChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.padding(AppTheme.dimens.spacing),
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the input all the row width left over after the currency code Text to
        // its right.
        Box(
            modifier = Modifier.weight(1f).padding(end = AppTheme.dimens.spacing),
        ) {
            // The hint is composed only when it is non-empty, and this null check is what makes
            // the later !! hold. AnimatedVisibility fades the hint out as soon as the value is
            // non-empty, for example after typing "1".
            if (!state.hint.isNullOrEmpty()) {
                androidx.compose.animation.AnimatedVisibility(
                    visible = state.value.isEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    Text(
                        text = state.hint!!,
                        color = if (state.enabled) {
                            AppTheme.colors.text.secondary
                        } else {
                            AppTheme.colors.text.disabled
                        },
                        style = AppTheme.typographyNew.inputHint,
                    )
                }
            }

            // A new value from outside that differs from the field text resets the field with the
            // cursor at the end. Typed edits otherwise stay in this local copy.
            var fieldValue by remember {
                // The cursor starts after the last character; a value of "12.5" puts it at
                // position 4.
                mutableStateOf(TextFieldValue(text = state.value, selection = TextRange(state.value.length)))
            }
            // Only text is compared. When the caller echoes back exactly the accepted text, the
            // local selection set by the filter is kept.
            if (fieldValue.text != state.value) {
                fieldValue = TextFieldValue(text = state.value, selection = TextRange(state.value.length))
            }

            // Not keyed, so state.decimalSeparator is read only on the first composition.
            val decimalFormatter = remember {
                XtbDecimalFormatter(
                    decimalSeparator = state.decimalSeparator,
                )
            }
            // The filter is rebuilt whenever decimalConfig changes. It still reuses the formatter
            // captured on the first composition.
            val decimalFilter = remember(state.decimalConfig) {
                DecimalInputFilter(state.decimalConfig, decimalFormatter)
            }
            val visualFilter = remember {
                // The visual transformation changes only how the text is displayed; fieldValue and
                // onValueChange still carry the filtered raw text.
                DecimalVisualTransformation(null, null, decimalFormatter)
            }
            // The requester is remembered so that the field's modifier and the focus effect below
            // share one instance.
            val focusChanger = remember { FocusRequester() }

            val textStyle = AppTheme.typographyNew.input.copy(color = textColor)
            // The Decimal keyboard only suggests input. DecimalInputFilter is what decides which
            // text is accepted.
            val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal)
            val keyboardActions = state.keyboardActions

            // An edit the filter rejects is dropped: fieldValue keeps its previous text, and
            // onValueChange is not called.
            BasicTextField(
                value = fieldValue,
                onValueChange = { newValue ->
                    val result = decimalFilter.validate(
                        text = newValue.text,
                        cursorPosition = newValue.selection.start,
                    )
                    if (result is TextValidation.Valid) {
                        // The filter may rewrite both text and cursor, and its cursor replaces the
                        // one typed. fieldValue is set before the state is notified, so when the
                        // caller echoes result.text back, the sync check above finds equal text
                        // and leaves this cursor alone.
                        fieldValue = newValue.copy(
                            text = result.text,
                            selection = TextRange(result.cursorPosition),
                        )
                        state.onValueChange(result.text)
                    }
                },
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .focusRequester(focusChanger)
                    .onFocusChanged { focus ->
                        onFocusChanged(focus.isFocused)
                    },
                enabled = state.enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                maxLines = 1,
                visualTransformation = visualFilter,
            )

            // The effect is keyed on Unit, so focus is requested once each time this block enters
            // composition. If shouldRequestFocus or enabled becomes false and then true again, the
            // effect leaves and re-enters composition and runs again.
            if (state.shouldRequestFocus && state.enabled) {
                LaunchedEffect(Unit) {
                    try {
                        focusChanger.requestFocus()
                    } catch (e: Exception) {
                        // An exception from requestFocus is passed to onError only for Transfer
                        // states; for every other state it is ignored.
                        if (state is InputWithAccountState.Transfer) {
                            state.onError(e)
                        }
                    }
                }
            }
        }

        val labelTextStyle = AppTheme.typographyNew.inputLabel

        // The currency code is drawn again as a trailing suffix. It follows the same enabled and
        // disabled colours as the hint.
        Text(
            text = state.currencyCode,
            modifier = Modifier.Companion
                .padding(
                    start = AppTheme.dimens.spacingSmall,
                    top = AppTheme.dimens.spacingTiny,
                    end = AppTheme.dimens.spacingExtraSmall,
                    bottom = AppTheme.dimens.spacingTiny
                ),
            color = if (state.enabled) {
                AppTheme.colors.text.secondary
            } else {
                AppTheme.colors.text.disabled
            },
            style = labelTextStyle,
        )
    }
}
