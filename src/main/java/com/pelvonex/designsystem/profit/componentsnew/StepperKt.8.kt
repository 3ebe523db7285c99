package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.MockDecimalFormatter
import com.pelvonex.designsystem.profit.utils.text.config
import com.pelvonex.designsystem.profit.utils.text.toTextData
import java.math.BigDecimal

/**
 * Preview harness for Stepper. All order numbers live in one StepperPreviewPrice state, and the
 * values shown are derived from it.
 */
object StepperKt {
    private val stepperKeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.b.b(),
        imeAction = ImeAction.b.b(),
    )

    @Composable
    fun StepperPreview() {
        // The price is replaced as a whole on each update, so every derivedStateOf below
        // re-evaluates from this one state.
        val price = remember { mutableStateOf(StepperPreviewPrice()) }

        val orderValue = remember {
            derivedStateOf {
                // In volume mode the field edits the volume. Otherwise it edits the value.
                getPrice(price).run { if (useVolume) volume else value }
            }
        }

        val currencySymbol = remember {
            derivedStateOf {
                // The currency suffix appears only in value mode. Null hides it.
                getPrice(price).run { if (useVolume) null else currency }
            }
        }

        val topHelper = remember {
            derivedStateOf {
                // The "~" prefix marks a value-mode amount. In volume mode it is hidden.
                getPrice(price).run { if (useVolume) null else "~" }
            }
        }

        val bottomText = remember {
            derivedStateOf {
                // The subtitle shows the representation the field is not editing. toPlainString
                // avoids exponent notation, so a volume of 1E+3 prints as "1000". A null volume
                // leaves the subtitle empty.
                getPrice(price).run { if (useVolume) "$value $currency" else volume?.toPlainString() }
            }
        }

        val helperText = rememberText("Helper text")
        // The leading null lets the preview show no helper state at all.
        val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())
        val placeholder = rememberText("Placeholder")
        val size = rememberVariants(*Stepper.Size.entries.toTypedArray())
        val state = rememberVariants(*Stepper.State.entries.toTypedArray())
        val minusEnabled = rememberVariants(true, false)
        val plusEnabled = rememberVariants(true, false)
        val leading = rememberVariants(
            null,
            Stepper.Leading.Label("Label"),
            Stepper.Leading.TwoLabels("Primary Label", "Secondary Label"),
            Stepper.Leading.TwoLabelsSwitch("Primary Label", "Secondary Label"),
        )

        // valueOf(double) goes through Double.toString, so these bounds carry scale 1 (50.0 and
        // 150.0).
        val minRate = BigDecimal.valueOf(50.0)
        val maxRate = BigDecimal.valueOf(150.0)

        val interpolator = StepperPreviewInterpolator(minRate)

        // Each typed amount recomputes both button flags before the price is stored. A null amount
        // makes both comparisons null rather than true, so both buttons turn off.
        val userInput = Stepper.UserInput(
            decimalFormatConfig = config,
            onValueChanged = remember(maxRate, minRate, minusEnabled, plusEnabled) {
                { amount: BigDecimal? ->
                    minusEnabled.value = amount?.isSameStep(minRate) == true
                    plusEnabled.value = amount?.isSameAmount(maxRate) == true
                    // The price is written after the flags, so a single callback updates the
                    // buttons and the displayed numbers together.
                    price.updateDecimal(amount)
                }
            },
            enabled = true,
        )

        // Callbacks built inside config are remembered against the preview scope or their captured
        // states, so they are rebuilt only when those change.
        PreviewBox(
            config = { modifier ->
                val stepperUserInput = userInput.copy(
                    onFocusChange = remember(this) { StepperPreviewOnFocusChange(this) },
                    onKeyboardDone = remember(this) { StepperPreviewOnKeyboardDone(this) },
                )
                val onMinusValueClicked = remember(minusEnabled, minRate, plusEnabled, maxRate) {
                    // The price is not a key because the remembered MutableState keeps the same
                    // identity.
                    StepperPreviewOnValueChanged3(minusEnabled, plusEnabled, minRate, maxRate, price)
                }
                val onPlusValueClicked = remember(minusEnabled, minRate, plusEnabled, maxRate) {
                    StepperPreviewOnValueChanged4(minusEnabled, plusEnabled, minRate, maxRate, price)
                }
                val onValueLongClicked = remember(minusEnabled, minRate, plusEnabled, maxRate) {
                    StepperPreviewOnValueChanged5(minusEnabled, plusEnabled, minRate, maxRate, price)
                }
                val onValueDoubleClicked = remember(minusEnabled, minRate, plusEnabled, maxRate) {
                    StepperPreviewOnValueChanged6(minusEnabled, plusEnabled, minRate, maxRate, price)
                }
                val onLeadingActionClicked = remember(this) { StepperPreviewOnClicked(this) }
                val onLeadingStateChanged = remember(this, leading) {
                    // Leading is a key because the switch callback depends on the selected leading
                    // variant.
                    StepperPreviewLeadingAction(this, leading, price)
                }
                val onValueClicked = remember(this) { StepperPreviewOnValueClicked(this) }

                Stepper(
                    value = orderValue.readAmount(),
                    size = size.value as Stepper.Size,
                    onMinusValueClicked = onMinusValueClicked,
                    onPlusValueClicked = onPlusValueClicked,
                    onValueLongClicked = onValueLongClicked,
                    onValueDoubleClicked = onValueDoubleClicked,
                    valueSwitchInterpolator = interpolator,
                    formatter = MockDecimalFormatter,
                    userInput = stepperUserInput,
                    modifier = modifier,
                    leading = leading.value as Stepper.Leading?,
                    onLeadingActionClicked = onLeadingActionClicked,
                    onLeadingStateChanged = onLeadingStateChanged,
                    state = state.value as Stepper.State,
                    minusEnabled = minusEnabled.value as Boolean,
                    plusEnabled = plusEnabled.value as Boolean,
                    helperText = helperText.value?.toTextData(),
                    helperTextState = helperTextState.value as HelperText.State?,
                    onValueClicked = onValueClicked,
                    prefix = topHelper.readPrefix(),
                    suffix = currencySymbol.readSuffix(),
                    subtitle = bottomText.readSubtitle(),
                    placeholder = placeholder.value,
                )
            },
            params = {
                input("Helper text", helperText)
                variant("Helper text state", helperTextState)
                variant("Size", size)
                variant("State", state)
                variant("Minus Enabled", minusEnabled)
                variant("Plus Enabled", plusEnabled)
                variant("Leading", leading)
                input("Placeholder", placeholder)
            }
        ) {
        }
    }

    /**
     * Size M adds no padding. L and XL take theme dimens, which must be read during composition.
     */
    @Composable
    private fun Stepper.Size.getPaddings() = with(AppTheme.dimens) {
        when (this@getPaddings) {
            Stepper.Size.M -> 0.dp
            Stepper.Size.L -> paddingL
            Stepper.Size.XL -> paddingXL
        }
    }

    private fun BigDecimal.isLessOrEqual(other: BigDecimal): Boolean {
        return this <= other
    }

    private fun TextStyle.withFontSize(newSize: TextUnit): TextStyle {
        // The same instance is returned when the size already matches, which avoids a copy.
        return if (fontSize == newSize) this else copy(fontSize = newSize)
    }

    private fun BigDecimal.isGreaterOrEqual(other: BigDecimal): Boolean {
        return this >= other
    }

    private fun BigDecimal.wrap(): BigDecimalWrapper {
        return BigDecimalWrapper(this)
    }

    private fun readPrice(state: MutableState<StepperPreviewPrice>): StepperPreviewPrice {
        return state.value
    }

    private fun writePrice(state: MutableState<StepperPreviewPrice>, price: StepperPreviewPrice) {
        state.value = price
    }
}
