/*
 * Draws a stepper made of a minus button, a value in the middle and a plus button, all driven by a
 * Calculator.State. A tap on a side button or the value only calls that button's click callback,
 * so a tapped step reaches the screen only when the caller passes in a new state. A long press
 * asks the state's interpolator for a flow of stepped values, and each emitted value is checked
 * against minValue or maxValue before the locally held display value changes. When the press ends,
 * onLongPressFinished gets the last accepted value. Reaching a limit turns the button off, which
 * rebuilds it under a new key and so stops the repeating job.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.extensions.ILongPressInterpolator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue

import java.math.BigDecimal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Row's three children share local state: the value on display and whether each side button is
 * on. Each starts from the matching State field and is reset when that field changes.
 */
@Composable
fun Calculator(
    state: Calculator.State,
    size: Calculator.Size,
    modifier: Modifier = Modifier,
    leftPadding: Dp = 0.dp,
    rightPadding: Dp = 0.dp,
    valuePadding: Dp = 0.dp,
    enabled: Boolean = false,
) {
    var rowModifier = modifier.testTag("Calculator")

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only long-press steps that pass the limit check change this value between
        // recompositions. A new state.value replaces it, because the value is remembered with
        // state.value as its key.
        var calculatorValue by remember(state.value) {
            mutableStateOf(state.value)
        }
        // The check in onChange can turn this off during a long press, and the caller turns it
        // back on by changing isDecreaseEnabled; the plus button's onChange also resets it through
        // canDecrease.
        var calculatorDecreaseVisible by remember(state.isDecreaseEnabled) {
            mutableStateOf(state.isDecreaseEnabled)
        }
        var calculatorIncreaseVisible by remember(state.isIncreaseEnabled) {
            mutableStateOf(state.isIncreaseEnabled)
        }
        // This is the height of each side button; the button's own top and bottom padding take
        // leftPadding and rightPadding back out. With SMALL, 4dp and 4dp it is sizeSmall plus 8dp,
        // leaving sizeSmall for the surface, the same as the value box.
        val controlsPadding: Dp = size.getSize() + leftPadding + rightPadding
        val calculatorDecreaseInteractionSource = remember { MutableInteractionSource() }
        val calculatorIncreaseInteractionSource = remember { MutableInteractionSource() }

        // The key holds the visibility flag, so when a limit turns the flag off this Control
        // leaves composition. Its remembered coroutine scope is cancelled, which stops the long
        // press still running, and a new Control is built disabled.
        key("LeftControl" + calculatorDecreaseVisible + state.id) {
            Control(
                enabled = calculatorDecreaseVisible && state.type.isNotDisabled(),
                onClick = state.onDecreaseClick,
                calculateNext = { oldValue ->
                    val newValue = oldValue.subtract(state.step)
                    state.onDecrease?.invoke(newValue)
                    newValue
                },
                icon = ProfitIcons.Minus.icon,
                shape = RoundedCornerShape(
                    topStart = AppTheme.dimens.cornerRadius,
                    bottomStart = AppTheme.dimens.cornerRadius,
                ),
                value = state.value,
                verticalPadding = leftPadding,
                horizontalPadding = rightPadding,
                interpolator = state.longPressInterpolator,
                onChange = { modifiedValue ->
                    val isAllowed = state.canDecrease(modifiedValue)
                    if (isAllowed) {
                        // A rejected value is never shown. From 1 with step 0.01 and minValue
                        // 0.98, a long press shows 0.99 and then 0.98; the next step gives 0.97,
                        // which fails canDecrease, so 0.98 stays and the button turns off.
                        calculatorValue = modifiedValue
                    }
                    calculatorDecreaseVisible = isAllowed
                    calculatorIncreaseVisible = state.canIncrease(modifiedValue)
                },
                onLongPressEnd = { state.onLongPressFinished(calculatorValue) },
                source = calculatorDecreaseInteractionSource,
                type = state.type,
                paddingStart = valuePadding,
                modifier = Modifier
                    .size(AppTheme.dimens.sizeSmall + valuePadding, controlsPadding)
                    .offset(x = 1.dp)
                    .testTag("CalculatorMinusTag"),
            )
        }
        // The value comes from the local copy, so steps during a long press appear before the
        // caller learns of them. The weight of 1 lets the value fill the rest of the row when
        // enabled is true.
        Value(
            text = state.formatValue(calculatorValue),
            onClick = state.onValueClick,
            type = state.type,
            size = size,
            leftPadding = leftPadding,
            rightPadding = rightPadding,
            label = state.label,
            modifier = Modifier
                .testTag("CalculatorValueTag")
                .conditional(enabled) { weight(1f) },
        )
        // This mirrors the minus button, with the check against maxValue and the padding on the
        // end side.
        key("RightControl" + calculatorIncreaseVisible + state.id) {
            Control(
                enabled = calculatorIncreaseVisible && state.type.isNotDisabled(),
                onClick = state.onIncreaseClick,
                calculateNext = { oldValue ->
                    val newValue = oldValue.add(state.step)
                    state.onIncrease?.invoke(newValue)
                    newValue
                },
                icon = ProfitIcons.Plus.icon,
                shape = RoundedCornerShape(
                    topEnd = AppTheme.dimens.cornerRadius,
                    bottomEnd = AppTheme.dimens.cornerRadius,
                ),
                value = state.value,
                verticalPadding = leftPadding,
                horizontalPadding = rightPadding,
                interpolator = state.longPressInterpolator,
                onChange = { modifiedValue ->
                    val isAllowed = state.canIncrease(modifiedValue)
                    if (isAllowed) {
                        // From 1 with step 0.01 and maxValue 1.02, the plus button shows 1.01 and
                        // then 1.02; 1.03 fails canIncrease, so 1.02 remains and the plus button
                        // turns off.
                        calculatorValue = modifiedValue
                    }
                    calculatorIncreaseVisible = isAllowed
                    calculatorDecreaseVisible = state.canDecrease(modifiedValue)
                },
                onLongPressEnd = { state.onLongPressFinished(calculatorValue) },
                source = calculatorIncreaseInteractionSource,
                type = state.type,
                paddingEnd = valuePadding,
                modifier = Modifier
                    .size(AppTheme.dimens.sizeSmall + valuePadding, controlsPadding)
                    .offset(x = (-1).dp)
                    .testTag("CalculatorPlusTag"),
            )
        }
    }
}

/**
 * Draws one side button and handles its gestures. A tap calls onClick, a long press streams values
 * from the interpolator into onChange, and the end of the press calls onLongPressEnd and cancels
 * that stream.
 */
@Suppress("LongMethod")
@Composable
private fun Control(
    enabled: Boolean,
    onClick: () -> Unit,
    calculateNext: (BigDecimal) -> BigDecimal,
    icon: ProfitIcon,
    shape: RoundedCornerShape,
    value: BigDecimal,
    verticalPadding: Dp,
    horizontalPadding: Dp,
    interpolator: ILongPressInterpolator,
    onChange: (BigDecimal) -> Unit,
    onLongPressEnd: () -> Unit,
    source: MutableInteractionSource,
    type: Calculator.Type,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    modifier: Modifier,
) {
    // The long-press job is launched in this scope, so it ends at the latest when this Control
    // leaves composition.
    val scope = rememberCoroutineScope()
    // The pointer handler never restarts, so it reads these through states that follow the latest
    // arguments instead of the ones captured on first composition.
    val currentValue by rememberUpdatedState(value)
    val currentEnabled by rememberUpdatedState(enabled)
    val currentCalculateNext by rememberUpdatedState(calculateNext)
    val currentOnChange by rememberUpdatedState(onChange)
    val currentOnLongPressEnd by rememberUpdatedState(onLongPressEnd)
    val currentOnClick by rememberUpdatedState(onClick)
    // The gesture handler closes over this variable; it is set when a long press starts and
    // cleared when the press ends.
    var longPressJob: Job? = null
    val backgroundColor = AppTheme.tokens.backgroundPrimary
    val borderColor = BorderStroke(AppTheme.dimens.borderWidth, type.getBorderColor())

    // The modifier order matters: gestures are read over the full size, the padding then shrinks
    // the drawn area to the shape, and the press indication is clipped to that shape.
    Surface(
        modifier = modifier
            .pointerInput(Unit) {
                // The key is Unit, so the handler reads the value, flag and callbacks through the
                // updated states above.
                detectTapGestures(
                    onLongPress = {
                        longPressJob = interpolator.collectOnLongPress(currentValue) { currentCalculateNext(it) }
                            .onEach {
                                // Emissions keep arriving until the job is cancelled, so values
                                // from a button that has just turned off are dropped here.
                                if (currentEnabled) {
                                    currentOnChange(it)
                                }
                            }
                            .launchIn(scope)
                    },
                    onPress = { offset ->
                        val press = PressInteraction.Press(offset)
                        if (currentEnabled) {
                            // A disabled button shows no pressed state, although the tap and
                            // long-press callbacks still run and check the flag for themselves.
                            source.emit(press)
                        }
                        val success =
                            try {
                                // This returns true on a normal release and false when the gesture
                                // is cancelled. A cancelled coroutine is treated the same as
                                // false, so a Cancel interaction is sent.
                                tryAwaitRelease()
                            } catch (e: CancellationException) {
                                false
                            } finally {
                                // a running long press is finished and stopped once the press ends
                                if (longPressJob != null) {
                                    // The end callback runs before the job is cancelled and
                                    // reports the display value as it stands, which is the last
                                    // accepted step. It runs only if a long press actually
                                    // started.
                                    currentOnLongPressEnd()
                                    longPressJob?.cancel()
                                    longPressJob = null
                                }
                            }
                        val interaction =
                            if (success) {
                                // Release and Cancel both point to the same Press object, so the
                                // indication can match the end of the press to its start.
                                PressInteraction.Release(press)
                            } else {
                                PressInteraction.Cancel(press)
                            }
                        source.emit(interaction)
                    },
                    onTap = {
                        if (currentEnabled) {
                            currentOnClick()
                        }
                    },
                )
            }
            .padding(
                start = paddingStart,
                top = verticalPadding,
                end = paddingEnd,
                bottom = horizontalPadding,
            )
            .clip(shape)
            .indication(source, LocalIndication.current),
        shape = shape,
        color = backgroundColor,
        border = borderColor,
    ) {
        // The icon color follows the same enabled flag that gates the callbacks, so a button that
        // has reached its limit looks disabled.
        val iconColor =
            if (enabled) {
                AppTheme.tokens.iconPrimary
            } else {
                AppTheme.tokens.iconDisabled
            }
        Icon(
            icon = icon,
            size = IconSize.S,
            modifier = Modifier.wrapContentSize(Alignment.Center),
            iconTint = iconColor,
        )
    }
}

/**
 * Draws the middle box with the formatted value, and with the label under it for the DEFAULT size.
 * Clicks are dropped when the type is DISABLED and are limited in rate by time.
 */
@Composable
private fun Value(
    text: String,
    onClick: () -> Unit,
    type: Calculator.Type,
    size: Calculator.Size,
    leftPadding: Dp,
    rightPadding: Dp,
    label: String,
    modifier: Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // This is zero at first, so the first click is always accepted.
    var lastClickTime by remember { mutableStateOf(0L) }
    val borderColor = BorderStroke(AppTheme.dimens.borderWidth, type.getBorderColor())
    val colors = ButtonDefaults.outlinedButtonColors(containerColor = AppTheme.tokens.backgroundPrimary)
    val shape = RoundedCornerShape(0.dp)
    val contentPadding = PaddingValues()

    // The padding is applied before the size, so the box ends up valueWidth wide and getSize()
    // tall plus leftPadding and rightPadding. That matches the side buttons' height.
    val actionModifier =
        modifier
            .conditional(type.isNotDisabled()) {
                debounceClickableNoRipple(
                    interactionSource = interactionSource,
                    onClick = onClick,
                )
            }
            .padding(top = leftPadding, bottom = rightPadding)
            .size(AppTheme.dimens.valueWidth, size.getSize())

    OutlinedButton(
        onClick = {
            if (type.isNotDisabled()) {
                val currentTime = System.currentTimeMillis()
                // ignore clicks within 400 ms of the last accepted one
                if (currentTime - lastClickTime >= 400L) {
                    // With clicks at 1000, 1300 and 1450 ms, the first is accepted, the second is
                    // dropped because 300 is less than 400, and the third is accepted because 450
                    // is at least 400.
                    lastClickTime = currentTime
                    onClick()
                }
            }
        },
        modifier = actionModifier,
        shape = shape,
        colors = colors,
        elevation = null,
        border = borderColor,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        // An ERROR type draws the text as a negative value. The label is dropped for SMALL.
        ValueText(
            viewState = ValueTextViewState(
                value = type.toReturnValue(text),
                subtitle = if (size == Calculator.Size.DEFAULT) label else null,
                singleLine = true,
            ),
            size = ValueTextSize.M,
        )
    }
}

/**
 * A stepper starting at 1 that moves by 0.01, with no limits and the default 100 ms repeat.
 */
@Composable
private fun CalculatorPreview() {
    ThemedContent {
        Calculator(
            state = Calculator.State(
                value = BigDecimal.ONE,
                step = BigDecimal("0.01"),
                type = Calculator.Type.ENABLED,
                longPressInterpolator = object : Calculator.LongPressInterpolator {},
            ),
            size = Calculator.Size.DEFAULT,
        )
    }
}

/**
 * Picks the border color for each type from the theme tokens; the side buttons and the value share
 * it.
 */
@Composable
private fun Calculator.Type.getBorderColor(): Color =
    with(AppTheme.tokens) {
        when (this@getBorderColor) {
            Calculator.Type.ERROR -> borderError
            Calculator.Type.ENABLED -> borderDefault
            Calculator.Type.ACTIVE -> borderActive
            Calculator.Type.DISABLED -> borderDisabled
        }
    }

/**
 * Only ERROR changes how the value text is drawn.
 */
private fun Calculator.Type.toReturnValue(value: String): ReturnValue =
    when (this) {
        Calculator.Type.ERROR -> ReturnValue.Negative(value)
        else -> ReturnValue.Default(value)
    }

/**
 * Maps each size to its theme dimension; this is the height of the value box and, with padding
 * added, of the side buttons.
 */
@Composable
private fun Calculator.Size.getSize(): Dp =
    with(AppTheme.dimens) {
        when (this@getSize) {
            Calculator.Size.DEFAULT -> sizeDefault
            Calculator.Size.SMALL -> sizeSmall
        }
    }

/**
 * The calculator's state: a value stepped by step between minValue and maxValue, the callbacks
 * of its three buttons and how a long press repeats the step.
 */
interface Calculator {
    /**
     * The step arithmetic uses BigDecimal, so scale carries through: 1 minus 0.01 is 0.99, and
     * adding 0.01 back gives 1.00, shown as "1.00". When minValue or maxValue is null, that side
     * has no limit.
     */
    data class State(
        val label: String = "",
        val value: BigDecimal,
        val onDecreaseClick: () -> Unit = {},
        val onIncreaseClick: () -> Unit = {},
        val onValueClick: () -> Unit = {},
        val onLongPressFinished: (BigDecimal) -> Unit = {},
        val isDecreaseEnabled: Boolean = true,
        val isIncreaseEnabled: Boolean = true,
        val maxValue: BigDecimal? = null,
        val minValue: BigDecimal? = null,
        val longPressInterpolator: ILongPressInterpolator,
        val currency: String? = null,
        val type: Type,
        val step: BigDecimal = BigDecimal.ONE,
        val id: String = label,
        val onDecrease: ((BigDecimal) -> Unit)? = null,
        val onIncrease: ((BigDecimal) -> Unit)? = null,
    ) {
        /** A value below minValue can't be reached by decreasing. */
        fun canDecrease(value: BigDecimal): Boolean = minValue == null || value >= minValue

        /** A value above maxValue can't be reached by increasing. */
        fun canIncrease(value: BigDecimal): Boolean = maxValue == null || value <= maxValue

        /** The plain value, followed by the currency when there is one, e.g. "97 PLN". */
        fun formatValue(value: BigDecimal): String =
            value.toPlainString() + (currency?.let { " $it" } ?: "")
    }

    /**
     * DEFAULT shows the label under the value and SMALL does not.
     */
    enum class Size { DEFAULT, SMALL }

    enum class Type {
        ERROR, ENABLED, ACTIVE, DISABLED;

        /**
         * Only DISABLED blocks the buttons' visibility and the value's clicks.
         */
        fun isNotDisabled(): Boolean = this != DISABLED
    }

    /**
     * Repeats the step every 100 ms for as long as the press lasts, starting with one step at
     * once.
     */
    interface LongPressInterpolator : ILongPressInterpolator {
        /**
         * The flow never finishes by itself; it stops only when its collector is cancelled, which
         * happens on release or when the button leaves composition. From 1, decreasing by 0.01, it
         * emits 0.99 at once, 0.98 after 100 ms and 0.97 after 200 ms.
         */
        override fun collectOnLongPress(
            initialValue: BigDecimal,
            iteration: (BigDecimal) -> BigDecimal,
        ): Flow<BigDecimal> = flow {
            // The first step is computed before the first emit, so the value the press started
            // from is never emitted.
            var currentValue = iteration(initialValue)
            while (true) {
                emit(currentValue)
                // The delay is a suspension point, so cancelling the collecting job stops the loop
                // here.
                delay(100L)
                currentValue = iteration(currentValue)
            }
        }
    }
}
