/*
 * Renders a decimal stepper: a rounded row with optional leading labels, a "-" button, a centered
 * numeric field and a "+" button, with optional helper text underneath. Both public overloads wrap
 * the value and forward to StepperInternal. The non-null overload drops null results and passes no
 * typed-input configuration, so its field stays read-only. StepperInternal shares one interaction
 * source with the field so the row border follows focus, while each StepperIcon turns taps into
 * click callbacks and long presses into interpolated press values until release. Typed text is
 * parsed by the formatter and reported only when it differs from the current value, and a preview
 * wires every option to editable variants.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualFormatter
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualFormatterMock
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit2.utils.input.InputFilterDecimal
import com.pelvonex.designsystem.profit2.utils.input.OnFocusLostAction
import com.pelvonex.designsystem.profit2.utils.input.isDifferent
import com.pelvonex.designsystem.profit2.utils.input.rememberLastTypedText
import com.pelvonex.designsystem.profit2.utils.layouts.Input
import com.pelvonex.designsystem.profit2.utils.layouts.InputLayout
import com.pelvonex.designsystem.profit2.utils.layouts.InputPlaceholder
import com.pelvonex.designsystem.profit2.utils.layouts.getBackgroundColor
import com.pelvonex.designsystem.profit2.utils.layouts.getBorderColor
import com.pelvonex.designsystem.profit2.utils.layouts.getBorderWidth
import com.pelvonex.designsystem.profit2.utils.layouts.getDefaultKeyboardOptions
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebouncedNoRipple
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Puts the nullable decimal into a BigDecimalWrapper, which the internal composables read back
 * through its value property.
 */
private fun BigDecimal?.wrap() = BigDecimalWrapper(this)

/**
 * #### Description
 * A "+-" stepper with an input field showing [value].
 *
 * #### Parameters
 * - [onMinusClick], [onPlusClick] - Invoked when the "-" or "+" button is tapped.
 * - [onMinusPress], [onPlusPress] - Invoked for every value emitted by [valueInterpolator] while the button is held.
 * - [onMinusRelease], [onPlusRelease] - Optional callbacks for releasing a held button.
 * - [leading] - Optional content displayed before the "-" button; [onLeadingClick] makes it clickable.
 * - [args] - Optional helper text rendered below the stepper.
 * - [prefix], [suffix] - Optional texts displayed around the value inside the input field.
 * - [subtitle] - Optional text displayed below the input field, not shown for [Stepper.Size.MEDIUM_500].
 */
@Composable
fun Stepper(
    value: BigDecimal,
    size: Stepper.Size,
    onMinusClick: (BigDecimal) -> Unit,
    onMinusPress: (BigDecimal) -> Unit,
    onPlusClick: (BigDecimal) -> Unit,
    onPlusPress: (BigDecimal) -> Unit,
    valueInterpolator: Stepper.IValueInterpolator,
    formatter: DecimalVisualFormatter,
    modifier: Modifier = Modifier,
    leading: Stepper.Leading? = null,
    onLeadingClick: (() -> Unit)? = null,
    state: Stepper.State = Stepper.State.ENABLED,
    minusEnabled: Boolean = true,
    plusEnabled: Boolean = true,
    args: HelperText.Args? = null,
    prefix: String? = null,
    suffix: String? = null,
    subtitle: String? = null,
    autoscale: Boolean = false,
    onMinusRelease: ((BigDecimal) -> Unit)? = null,
    onPlusRelease: ((BigDecimal) -> Unit)? = null
) {
    // StepperInternal works on nullable decimals, so this overload narrows each result back to
    // non-null before calling the caller's callbacks.
    val wrapper = value.wrap()
    // Each release adapter stays null when no callback was given, so StepperIcon then skips
    // reporting a release; otherwise it forwards only non-null decimals, and a null interpolated
    // value is dropped without a call.
    val minusRelease = onMinusRelease?.let { release -> { decimal: BigDecimal? -> if (decimal != null) release(decimal) } }
    val plusRelease = onPlusRelease?.let { release -> { decimal: BigDecimal? -> if (decimal != null) release(decimal) } }

    // Passing userInput = null leaves onValueTyped unset, which InputWithPlaceholder turns into a
    // READ_ONLY field (DISABLED when the state is DISABLED), so this overload shows the value but
    // never accepts typing; the placeholder is null because the value cannot be null here.
    StepperInternal(
        value = wrapper,
        size = size,
        onMinusClick = { if (it != null) onMinusClick(it) },
        onMinusPress = { if (it != null) onMinusPress(it) },
        onMinusRelease = minusRelease,
        onPlusClick = { if (it != null) onPlusClick(it) },
        onPlusPress = { if (it != null) onPlusPress(it) },
        onPlusRelease = plusRelease,
        valueInterpolator = valueInterpolator,
        formatter = formatter,
        modifier = modifier,
        leading = leading,
        onLeadingClick = onLeadingClick,
        userInput = null,
        state = state,
        minusEnabled = minusEnabled,
        plusEnabled = plusEnabled,
        args = args,
        prefix = prefix,
        suffix = suffix,
        subtitle = subtitle,
        placeholder = null,
        autoscale = autoscale
    )
}

/**
 * #### Description
 * A "+-" stepper whose input field accepts typed values, configured by [userInput].
 *
 * #### Parameters
 * - [value] - Current value, or null when there is none; [placeholder] is shown in that case.
 * - [userInput] - Configuration of the typed input.
 * - [autoscale] - Passed to the input field to let its width follow the typed text.
 */
@Composable
fun Stepper(
    value: BigDecimal?,
    size: Stepper.Size,
    onMinusClick: (BigDecimal?) -> Unit,
    onMinusPress: (BigDecimal?) -> Unit,
    onPlusClick: (BigDecimal?) -> Unit,
    onPlusPress: (BigDecimal?) -> Unit,
    valueInterpolator: Stepper.IValueInterpolator,
    formatter: DecimalVisualFormatter,
    userInput: Stepper.UserInput,
    modifier: Modifier = Modifier,
    leading: Stepper.Leading? = null,
    onLeadingClick: (() -> Unit)? = null,
    state: Stepper.State = Stepper.State.ENABLED,
    minusEnabled: Boolean = true,
    plusEnabled: Boolean = true,
    args: HelperText.Args? = null,
    prefix: String? = null,
    suffix: String? = null,
    subtitle: String? = null,
    placeholder: String? = null,
    autoscale: Boolean = false,
    onMinusRelease: ((BigDecimal?) -> Unit)? = null,
    onPlusRelease: ((BigDecimal?) -> Unit)? = null
) {
    // Forwards everything unchanged, so these callbacks may receive null, for example when the
    // interpolator passes null through for a missing value.
    StepperInternal(
        value = value.wrap(),
        size = size,
        onMinusClick = onMinusClick,
        onMinusPress = onMinusPress,
        onMinusRelease = onMinusRelease,
        onPlusClick = onPlusClick,
        onPlusPress = onPlusPress,
        onPlusRelease = onPlusRelease,
        valueInterpolator = valueInterpolator,
        formatter = formatter,
        modifier = modifier,
        leading = leading,
        onLeadingClick = onLeadingClick,
        userInput = userInput,
        state = state,
        minusEnabled = minusEnabled,
        plusEnabled = plusEnabled,
        args = args,
        prefix = prefix,
        suffix = suffix,
        subtitle = subtitle,
        placeholder = placeholder,
        autoscale = autoscale
    )
}

/**
 * Shows a full-width rectangular skeleton block in the dimen40Dp skeleton style, tagged for tests,
 * in place of the stepper.
 */
@Composable
fun StepperSkeleton(
    modifier: Modifier = Modifier
) {
    skeletonStyled(
        style = (Theme.dimens.dimen40Dp).rectangleSkeleton,
        modifier = modifier
            .fillMaxWidth()
            .testTag("StepperSkeleton")
    )
}

/**
 * Lays out the row and helper text shared by both overloads. Focus collected from
 * interactionSource, which the field also receives, drives border width and color, and
 * adjustedSize sets the row height and button sizes. Both buttons and the keyboard action clear
 * focus before reporting to the caller.
 */
@Composable
private fun StepperInternal(
    value: BigDecimalWrapper,
    size: Stepper.Size,
    onMinusClick: (BigDecimal?) -> Unit,
    onMinusPress: (BigDecimal?) -> Unit,
    onMinusRelease: ((BigDecimal?) -> Unit)?,
    onPlusClick: (BigDecimal?) -> Unit,
    onPlusPress: (BigDecimal?) -> Unit,
    onPlusRelease: ((BigDecimal?) -> Unit)?,
    valueInterpolator: Stepper.IValueInterpolator,
    formatter: DecimalVisualFormatter,
    modifier: Modifier,
    leading: Stepper.Leading?,
    onLeadingClick: (() -> Unit)?,
    userInput: Stepper.UserInput?,
    state: Stepper.State,
    minusEnabled: Boolean,
    plusEnabled: Boolean,
    args: HelperText.Args?,
    prefix: String?,
    suffix: String?,
    subtitle: String?,
    placeholder: String?,
    autoscale: Boolean
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the field's focus events and isFocused refer to the same source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val layoutState = state.toLayoutState()
    val isDisabled = state == Stepper.State.DISABLED
    val isReadOnly = state == Stepper.State.READ_ONLY
    val shape = RoundedCornerShape(Theme.dimens.dimen8Dp)
    val backgroundColor = layoutState.getBackgroundColor()
    val borderWidth = getBorderWidth(isFocused)
    // A two-label leading raises MEDIUM_500 to MEDIUM_700, so TwoLabels with MEDIUM_500 gets the
    // MEDIUM_700 row height and button size.
    val adjustedSize = adjustSizeForLeading(leading, size)

    Column(
        modifier = modifier.testTag("Stepper"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)
    ) {
        Row(
            modifier = Modifier
                .background(backgroundColor, shape)
                .border(borderWidth, layoutState.getBorderColor(isFocused), shape)
                .height(adjustedSize.sizeToHeight()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a leading, neither the labels nor the divider are drawn, and the "-" button
            // starts the row.
            leading?.let {
                Leading(state, it, onLeadingClick, Modifier.fillMaxHeight())
                // Vertical divider between the leading content and the "-" button
                Box(
                    Modifier
                        .fillMaxHeight()
                        .width(Theme.dimens.dimen1Dp)
                        .padding(vertical = Theme.dimens.dimen1Dp)
                        .background(getLeadingBorderColor(state))
                )
            }

            // Enabled only when the stepper is neither DISABLED nor READ_ONLY and minusEnabled
            // holds; ERROR keeps the button usable.
            StepperIcon(
                value = value,
                size = adjustedSize,
                type = StepperIcon.Type.MINUS,
                onClick = { focusManager.clearFocus(); onMinusClick(it) },
                onPress = { focusManager.clearFocus(); onMinusPress(it) },
                onRelease = onMinusRelease,
                enabled = !isDisabled && !isReadOnly && minusEnabled,
                valueInterpolator = valueInterpolator,
                modifier = Modifier
                    .padding(start = Theme.dimens.dimen4Dp3)
                    .testTag("StepperMinus")
            )

            // The subtitle has no room in the smallest size
            val inputSubtitle = if (adjustedSize != Stepper.Size.MEDIUM_500) subtitle else null
            // Every typed-input hook is null when userInput is null, which keeps the field
            // read-only further down.
            val config = userInput?.config
            val onFocusChanged = userInput?.onFocusChange
            val onFocusLostAction = userInput?.onFocusLostAction
            val onValueTyped = userInput?.onValueTyped
            // With typed input configured, an IME action always clears focus, even when the caller
            // gave no onKeyboardDone; without userInput there is no handler at all.
            val onKeyboardDone: ((BigDecimal?) -> Unit)? = if (userInput == null) {
                null
            } else {
                { decimal ->
                    focusManager.clearFocus()
                    userInput.onKeyboardDone?.invoke(decimal)
                }
            }

            // weight(1f) gives the field all width left between the leading and the two buttons.
            StepperInput(
                value = value,
                state = state,
                size = size,
                prefix = prefix,
                suffix = suffix,
                subtitle = inputSubtitle,
                placeholder = placeholder,
                interactionSource = interactionSource,
                onFocusChange = onFocusChanged,
                onFocusLostAction = onFocusLostAction,
                onValueTyped = onValueTyped,
                config = config,
                formatter = formatter,
                onKeyboardDone = onKeyboardDone,
                autoscale = autoscale,
                modifier = Modifier.weight(1f)
            )

            // Mirrors the "-" button, using plusEnabled and end padding instead.
            StepperIcon(
                value = value,
                size = adjustedSize,
                type = StepperIcon.Type.PLUS,
                onClick = { focusManager.clearFocus(); onPlusClick(it) },
                onPress = { focusManager.clearFocus(); onPlusPress(it) },
                onRelease = onPlusRelease,
                enabled = !isDisabled && !isReadOnly && plusEnabled,
                valueInterpolator = valueInterpolator,
                modifier = Modifier
                    .padding(end = Theme.dimens.dimen4Dp3)
                    .testTag("StepperPlus")
            )
        }
        // Helper text appears only when args is given; its state falls back to one derived from
        // whether the stepper is in ERROR and whether it is not DISABLED.
        args?.let {
            HelperText(
                it.text,
                state = it.state ?: stateFor(state == Stepper.State.ERROR, !isDisabled),
                badgeIndicator = it.badgeIndicator
            )
        }
    }
}

/**
 * Draws one "-" or "+" button. A short tap reports the current value through onClick. A long press
 * sets isPressed, which starts collecting the interpolator's flow into onPress, and lifting the
 * finger reports onRelease and clears isPressed, which stops that collection.
 */
@Composable
private fun StepperIcon(
    value: BigDecimalWrapper,
    size: Stepper.Size,
    type: StepperIcon.Type,
    onClick: (BigDecimal?) -> Unit,
    onPress: (BigDecimal?) -> Unit,
    onRelease: ((BigDecimal?) -> Unit)?,
    enabled: Boolean,
    valueInterpolator: Stepper.IValueInterpolator,
    modifier: Modifier
) {
    // Receives the Press, Release and Cancel events emitted by the gesture below, and is handed to
    // ButtonIcon.
    val interactionSource = remember { MutableInteractionSource() }
    // Lets the long-lived gesture handler and the press effect read the latest value without being
    // restarted when it changes.
    val currentValue by rememberUpdatedState(value)
    // True only from a long press until that gesture ends or the button becomes disabled.
    var isPressed by remember { mutableStateOf(false) }

    // The effect enters composition when isPressed turns true; when it turns false the effect
    // leaves and its scope, with the collection launched into it, is cancelled.
    if (isPressed) {
        // While the button is held, every value emitted by the interpolator is reported
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the flow is built once per hold from the value at the moment of
            // the long press; later value changes do not restart it.
            val values = when (type) {
                StepperIcon.Type.MINUS -> valueInterpolator.interpolateInverseAsFlow(currentValue.value)
                StepperIcon.Type.PLUS -> valueInterpolator.interpolateAsFlow(currentValue.value)
            }
            // launchIn(this) ties collection to the effect's scope: a finite flow reports its
            // items once, while an endless flow keeps reporting until release.
            values.onEach(onPress).launchIn(this)
        }
    }

    val icon = type.iconForType()
    val iconStyle = ButtonIcon.Style.GHOST_NEUTRAL
    val iconSize = size.toButtonIconSize()
    val iconState = if (enabled) ButtonIcon.State.ENABLED else ButtonIcon.State.DISABLED

    // The gesture detector is attached only when enabled; keying pointerInput on valueInterpolator
    // restarts the detector when a new interpolator instance arrives.
    val iconModifier = if (enabled) {
        modifier.then(
            Modifier.pointerInput(valueInterpolator) {
                // detectTapGestures calls onPress at each touch down, onLongPress once the
                // long-press timeout passes, and onTap only for a release that was not a long
                // press, so a hold never also fires onClick.
                detectTapGestures(
                    onLongPress = { isPressed = true },
                    onPress = { offset ->
                        val press = PressInteraction.Press(offset)
                        interactionSource.emit(press)
                        val released = tryAwaitRelease()
                        interactionSource.emit(
                            if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                        )
                        if (isPressed) {
                            // Only a gesture that became a long press reports a release, using the
                            // value at that moment; a cancelled gesture (tryAwaitRelease returning
                            // false) also reaches this point and reports it.
                            onRelease?.invoke(currentValue.value)
                            isPressed = false
                        }
                    },
                    onTap = { onClick(currentValue.value) }
                )
            }
        )
    } else {
        // A hold that outlives the enabled flag ends here. For example, the preview's "+" press
        // moves 150 to 151, turns plusEnabled off, and on recomposition the release is reported
        // and isPressed cleared, which cancels the press effect.
        if (isPressed) {
            onRelease?.invoke(currentValue.value)
            isPressed = false
        }
        // The disabled branch replaces the gesture detector with a click modifier whose handler
        // does nothing.
        modifier.then(Modifier.clickableDebouncedNoRipple(enabled = false, onClick = {}))
    }

    // The size padding follows the gesture modifier in the chain, so the padded area still takes
    // touches.
    ButtonIcon(
        icon = icon,
        style = iconStyle,
        size = iconSize,
        interactionSource = interactionSource,
        modifier = iconModifier.padding(size.iconPaddingForSize()),
        state = iconState
    )
}

/**
 * Centers the field over an optional subtitle. Tapping the column requests focus for the field
 * through the shared focusRequester, but only in ENABLED or ERROR state.
 */
@Composable
private fun StepperInput(
    value: BigDecimalWrapper,
    state: Stepper.State,
    size: Stepper.Size,
    prefix: String?,
    suffix: String?,
    subtitle: String?,
    placeholder: String?,
    interactionSource: MutableInteractionSource,
    onFocusChange: ((BigDecimal?, Boolean) -> Unit)?,
    onFocusLostAction: OnFocusLostAction?,
    onValueTyped: ((BigDecimal?) -> Unit)?,
    config: InputFilterDecimal.Config?,
    formatter: DecimalVisualFormatter,
    onKeyboardDone: ((BigDecimal?) -> Unit)?,
    autoscale: Boolean,
    modifier: Modifier
) {
    // Remembered so the click handler and the field's focusRequester modifier use the same
    // requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    // fillMaxHeight followed by wrapContentHeight centers the content vertically within the row
    // height; the click modifier after them covers the content's own area.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .wrapContentHeight()
            .then(
                Modifier.clickableDebouncedNoRipple(
                    enabled = state == Stepper.State.ENABLED || state == Stepper.State.ERROR,
                    onClick = focusRequester::requestFocus
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InputWithPlaceholder(
            value = value,
            state = state,
            size = size,
            prefix = prefix,
            suffix = suffix,
            formatter = formatter,
            config = config,
            placeholder = placeholder,
            interactionSource = interactionSource,
            onValueChange = onValueTyped,
            onDone = onKeyboardDone,
            onFocusChanged = onFocusChange,
            onFocusLostAction = onFocusLostAction,
            focusRequester = focusRequester,
            autoscale = autoscale
        )

        // The subtitle arrives null for a MEDIUM_500 row, so nothing renders there; otherwise it
        // is one ellipsized line, dimmer unless DISABLED.
        subtitle?.let {
            val style = Theme.typography.bodySmall
            val textColors = Theme.tokens
            Text(
                text = it,
                modifier = Modifier.testTag("StepperSubtitle"),
                color = if (state == Stepper.State.DISABLED) textColors.onSurfaceMedium.enabled else textColors.onSurfaceWeak.enabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style
            )
        }
    }
}

/**
 * Stacks the placeholder and the editable field in one centered box. Each edit stores the raw
 * text, parses it with formatter and reports the parsed value only when it differs from the
 * current one. Losing focus may rewrite the text through onFocusLostAction before onFocusChanged
 * reports the value.
 */
@Composable
private fun InputWithPlaceholder(
    value: BigDecimalWrapper,
    state: Stepper.State,
    size: Stepper.Size,
    prefix: String?,
    suffix: String?,
    formatter: DecimalVisualFormatter,
    config: InputFilterDecimal.Config?,
    placeholder: String?,
    interactionSource: MutableInteractionSource,
    onValueChange: ((BigDecimal?) -> Unit)?,
    onDone: ((BigDecimal?) -> Unit)?,
    onFocusChanged: ((BigDecimal?, Boolean) -> Unit)?,
    onFocusLostAction: OnFocusLostAction?,
    focusRequester: FocusRequester,
    autoscale: Boolean
) {
    // For example, MEDIUM_500 yields bodySmallBold for the value and bodySmall for the
    // placeholder, prefix and suffix.
    val (style, placeholderStyle) = size.textStylesForSize()
    // Without a value callback the field can only be read
    val layoutState = if (onValueChange == null) {
        // ENABLED or ERROR without onValueChange becomes READ_ONLY; only DISABLED keeps its own
        // look.
        if (state == Stepper.State.DISABLED) InputLayout.State.DISABLED else InputLayout.State.READ_ONLY
    } else {
        state.toLayoutState()
    }
    // Rebuilt only when prefix, suffix or formatter change. The suffix gains a leading space, so
    // "EUR" becomes " EUR", and both affixes use the placeholder style with its font size left
    // unspecified.
    val transformation = remember(prefix, suffix, formatter) {
        DecimalVisualTransformation(
            formatter = formatter,
            prefix = prefix,
            suffix = suffix?.let { " $it" },
            prefixStyle = placeholderStyle.copy(fontSize = TextUnit.Unspecified),
            suffixStyle = placeholderStyle.copy(fontSize = TextUnit.Unspecified)
        )
    }
    // No filter is built when config is null, which is always the case for the non-null Stepper
    // overload.
    val inputFilter = remember(config, formatter) {
        config?.let { InputFilterDecimal(it, formatter) }
    }

    // text is the string shown in the field; rememberLastTypedText takes the current value and
    // formatter, and each edit below overwrites text directly.
    var text by rememberLastTypedText(value.value, formatter)

    Box(contentAlignment = Alignment.Center) {
        // The placeholder is shown only while there is no value
        InputPlaceholder(
            placeholder?.takeIf { value.value == null },
            placeholderStyle,
            layoutState,
            Modifier.testTag("StepperPlaceholder")
        )

        // Any IME action, not only Done, reports the current value as held, without parsing text
        // again.
        val keyboardOptions = getDefaultKeyboardOptions()
        val keyboardActions = KeyboardActions(
            onAny = {
                onDone?.invoke(value.value)
            }
        )

        Input(
            text,
            "Stepper",
            layoutState,
            { newText ->
                text = newText
                // Parsing runs on every edit, but onValueChange fires only when isDifferent
                // reports the current and parsed values as differing, so text that parses back to
                // the current value is not echoed to the caller.
                val current = value.value
                val incomingValue = formatter.parse(newText)
                if (current.isDifferent(incomingValue)) {
                    onValueChange?.invoke(incomingValue)
                }
            },
            keyboardOptions,
            keyboardActions,
            transformation,
            inputFilter,
            { focus ->
                if (!focus) {
                    // The focus-lost rewrite runs only when an action is set; without a config it
                    // falls back to a default InputFilterDecimal.Config.
                    if (onFocusLostAction != null) {
                        text = onFocusLostAction.applyTo(
                            text,
                            value.value,
                            config ?: InputFilterDecimal.Config(),
                            formatter
                        )
                    }
                }
                // Called on both focus gain and loss, after any rewrite of text, with value.value
                // rather than the rewritten text.
                onFocusChanged?.invoke(value.value, focus)
            },
            interactionSource,
            autoscale,
            Modifier
                .widthIn(min = Theme.dimens.dimen2Dp4)
                .focusRequester(focusRequester),
            textStyle = style,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Returns the value style first and the placeholder and suffix style second.
 */
private fun Stepper.Size.textStylesForSize(): Pair<TextStyle, TextStyle> {
    val typography = Theme.typography
    return when (this) {
        Stepper.Size.MEDIUM_500 -> typography.bodySmallBold to typography.bodySmall
        Stepper.Size.MEDIUM_700, Stepper.Size.LARGE_800 -> typography.titleLargeBold to typography.bodyLarge
    }
}

/**
 * MEDIUM_500 buttons get no padding; each larger size gets more.
 */
private fun Stepper.Size.iconPaddingForSize(): Dp {
    val dimens = Theme.dimens
    return when (this) {
        Stepper.Size.MEDIUM_500 -> 0.dp
        Stepper.Size.MEDIUM_700 -> dimens.dimen4Dp3
        Stepper.Size.LARGE_800 -> dimens.dimen8Dp3
    }
}

/**
 * The two larger sizes share the MEDIUM_500 button size, and the smallest stepper uses SMALL_400.
 */
private fun Stepper.Size.toButtonIconSize(): ButtonIcon.Size = when (this) {
    Stepper.Size.MEDIUM_500 -> ButtonIcon.Size.SMALL_400
    Stepper.Size.MEDIUM_700, Stepper.Size.LARGE_800 -> ButtonIcon.Size.MEDIUM_500
}

/**
 * One-to-one mapping onto the input layout states, used for the row colors and the editable field.
 */
private fun Stepper.State.toLayoutState() = when (this) {
    Stepper.State.ENABLED -> InputLayout.State.ENABLED
    Stepper.State.DISABLED -> InputLayout.State.DISABLED
    Stepper.State.READ_ONLY -> InputLayout.State.READ_ONLY
    Stepper.State.ERROR -> InputLayout.State.ERROR
}

/**
 * The divider uses the enabled border color for ENABLED and ERROR and the disabled one for
 * DISABLED and READ_ONLY.
 */
@Composable
private fun getLeadingBorderColor(
    state: Stepper.State
): Color {
    val tokens = Theme.tokens
    return when (state) {
        Stepper.State.ENABLED, Stepper.State.ERROR -> tokens.borderActiveStrong.enabled
        Stepper.State.DISABLED, Stepper.State.READ_ONLY -> tokens.borderActiveStrong.disabled
    }
}

/**
 * Row height for the size after adjustSizeForLeading, so MEDIUM_500 is only used without two
 * labels.
 */
private fun Stepper.Size.sizeToHeight(): Dp {
    val dimens = Theme.dimens
    return when (this) {
        Stepper.Size.MEDIUM_500 -> dimens.dimen32Dp2
        Stepper.Size.MEDIUM_700 -> dimens.dimen40Dp
        Stepper.Size.LARGE_800 -> dimens.dimen48Dp
    }
}

private fun StepperIcon.Type.iconForType(): ProfitIcon {
    return when (this) {
        StepperIcon.Type.MINUS -> Icons.Minus.icon
        StepperIcon.Type.PLUS -> Icons.Plus.icon
    }
}

/**
 * Two-label leadings need at least the [Stepper.Size.MEDIUM_700] height.
 */
private fun adjustSizeForLeading(leading: Stepper.Leading?, size: Stepper.Size): Stepper.Size {
    // Example: TwoLabelsSwitch with MEDIUM_500 becomes MEDIUM_700, while with LARGE_800 it stays
    // LARGE_800.
    return when (leading) {
        null, is Stepper.Leading.Label, is Stepper.Leading.LabelSwitch -> size
        is Stepper.Leading.TwoLabels, is Stepper.Leading.TwoLabelsSwitch ->
            if (size == Stepper.Size.MEDIUM_500) Stepper.Size.MEDIUM_700 else size
    }
}

/**
 * Maps each leading variant onto StepperSwitch: the single-label kinds pass no secondary label,
 * and the Switch kinds set isSwitch.
 */
@Composable
private fun Leading(
    state: Stepper.State,
    leading: Stepper.Leading?,
    onLeadingClick: (() -> Unit)?,
    modifier: Modifier
) {
    when (leading) {
        is Stepper.Leading.Label -> {
            StepperSwitch(
                primaryLabel = leading.label,
                secondaryLabel = null,
                isSwitch = false,
                state = state,
                onClick = onLeadingClick,
                modifier = modifier
            )
        }
        is Stepper.Leading.LabelSwitch -> {
            StepperSwitch(
                primaryLabel = leading.label,
                secondaryLabel = null,
                isSwitch = true,
                state = state,
                onClick = onLeadingClick,
                modifier = modifier
            )
        }
        is Stepper.Leading.TwoLabels -> {
            StepperSwitch(
                primaryLabel = leading.primaryLabel,
                secondaryLabel = leading.secondaryLabel,
                isSwitch = false,
                state = state,
                onClick = onLeadingClick,
                modifier = modifier
            )
        }
        is Stepper.Leading.TwoLabelsSwitch -> {
            StepperSwitch(
                primaryLabel = leading.primaryLabel,
                secondaryLabel = leading.secondaryLabel,
                isSwitch = true,
                state = state,
                onClick = onLeadingClick,
                modifier = modifier
            )
        }
        // Renders nothing; StepperInternal only calls this with a non-null leading.
        null -> {}
    }
}

/**
 * Draws the leading labels, with an optional switch icon, as one area at the left of the row that
 * is clickable when onClick is given.
 */
@Composable
private fun StepperSwitch(
    primaryLabel: String,
    secondaryLabel: String?,
    isSwitch: Boolean,
    state: Stepper.State,
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    val dimens = Theme.dimens
    // Gap between the column's children: smaller when the switch icon sits between two labels,
    // larger for two plain labels, and zero for one label, where the column holds a single row.
    val spacedBy = if (secondaryLabel != null && isSwitch) {
        dimens.dimen2Dp4
    } else if (secondaryLabel != null) {
        dimens.dimen4Dp3
    } else {
        0.dp
    }

    // Clipping to the row's left rounded corners keeps the click indication inside the row shape;
    // clicks work only in ENABLED and ERROR, and without onClick no click modifier is added.
    val clickModifier = if (onClick != null) {
        val shapeDimens = Theme.dimens
        Modifier.clip(RoundedCornerShape(topStart = shapeDimens.dimen8Dp, bottomStart = shapeDimens.dimen8Dp))
            .clickableDebounced(
                enabled = state == Stepper.State.ENABLED || state == Stepper.State.ERROR,
                onClick = onClick
            )
    } else {
        Modifier
    }

    // widthIn comes before padding, so the minimum width includes the horizontal padding.
    Box(
        modifier = modifier
            .widthIn(min = Theme.dimens.dimen40Dp)
            .then(clickModifier)
            .padding(horizontal = Theme.dimens.dimen8Dp3),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacedBy),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val primaryStyle = Theme.typography.bodyMediumBold
                val textColors = Theme.tokens
                Text(
                    text = primaryLabel,
                    modifier = Modifier.testTag("StepperSwitchPrimaryLabel"),
                    color = if (state == Stepper.State.DISABLED) textColors.onSurfaceWeak.enabled else textColors.onSurfaceStrong.enabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = primaryStyle
                )
                // With one label the switch icon sits beside it; with two labels it gets its own
                // line between them.
                if (isSwitch && secondaryLabel == null) {
                    SwitchIcon(state)
                }
            }
            if (isSwitch && secondaryLabel != null) {
                SwitchIcon(state)
            }
            secondaryLabel?.let {
                val secondaryStyle = Theme.typography.bodySmall
                val textColors = Theme.tokens
                Text(
                    text = it,
                    modifier = Modifier.testTag("StepperSwitchSecondaryLabel"),
                    color = if (state == Stepper.State.DISABLED) textColors.onSurfaceWeak.enabled else textColors.onSurfaceMedium.enabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = secondaryStyle
                )
            }
        }
        // Transparent copies of the labels set in the other label style
        Text(
            text = primaryLabel,
            color = Color.Transparent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.bodySmall
        )
        // The Box sizes to its widest child, so these invisible copies keep the area at least as
        // wide as each label in either style.
        secondaryLabel?.let {
            Text(
                text = it,
                color = Color.Transparent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.bodyMediumBold
            )
        }
    }
}

/**
 * The switch icon takes the disabled tint only in DISABLED; READ_ONLY still shows the enabled
 * tint.
 */
@Composable
private fun SwitchIcon(state: Stepper.State) {
    val icon: ProfitIcon = Icons.ValueChange.icon
    val iconColors = Theme.tokens
    val tint = if (state == Stepper.State.DISABLED) iconColors.onSurfaceStrong.disabled else iconColors.onSurfaceStrong.enabled

    Icon(
        icon = icon,
        size = Icon.Size.SMALL_200,
        modifier = Modifier.testTag("StepperSwitchIcon"),
        color = tint
    )
}

/**
 * compareTo ignores scale, so 150.0 and 150 compare as equal here, where equals would not.
 */
private fun BigDecimal.compareLessOrEqual(other: BigDecimal) = this.compareTo(other) <= 0
private fun BigDecimal.compareGreaterOrEqual(other: BigDecimal) = this.compareTo(other) >= 0

/**
 * Interactive preview that steps either a price or a volume, switched by the leading click, and
 * limits the buttons through the enable flags around 50 to 150.
 */
@Composable
fun StepperPreview() {
    // Holds both quantities; useVolume picks which one the stepper edits and which one the
    // subtitle shows.
    data class Price(
        val value: BigDecimal? = BigDecimal.valueOf(100.0),
        val currency: String = "EUR",
        val volume: BigDecimal? = BigDecimal.ZERO,
        val useVolume: Boolean = false
    )

    // Held in state so each copy recomposes the stepper and refreshes the derived values below.
    var price by remember { mutableStateOf(Price()) }

    // Writes a stepped or typed decimal into whichever field useVolume selects, keeping the other
    // one as it was.
    fun applyDecimalToPrice(decimal: BigDecimal?) {
        val current = price
        price = if (price.useVolume) {
            current.copy(volume = decimal)
        } else {
            current.copy(value = decimal)
        }
    }

    // derivedStateOf reads price, so the value recomputes whenever price changes, while remember
    // keeps a single derived object.
    val stepperValue by remember {
        derivedStateOf {
            if (price.useVolume) price.volume else price.value
        }
    }

    val suffix by remember {
        derivedStateOf {
            if (price.useVolume) null else price.currency
        }
    }

    val prefix by remember {
        derivedStateOf {
            if (price.useVolume) null else "~"
        }
    }

    val subtitle by remember {
        derivedStateOf {
            // With the defaults, volume mode shows "100.0 EUR" and price mode shows "0" from the
            // ZERO volume.
            if (price.useVolume) "${price.value} ${price.currency}" else price.volume?.toPlainString()
        }
    }

    // Each holder backs one of the option controls listed under variants.
    val helperText = rememberText("Helper text")
    val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val placeholder = rememberText("Placeholder EUR")
    val autoscale = rememberVariants(false, true)
    val sizeEntry = rememberVariants(*Stepper.Size.entries.toTypedArray())
    val stepperState = rememberVariants(*Stepper.State.entries.toTypedArray())
    val minusEnabled = rememberVariants(true, false)
    val plusEnabled = rememberVariants(true, false)

    val leading = rememberVariants(
        null,
        Stepper.Leading.Label("Label"),
        Stepper.Leading.LabelSwitch("Label"),
        Stepper.Leading.TwoLabels("Primary Label", "Secondary Label"),
        Stepper.Leading.TwoLabelsSwitch("Primary Label", "Secondary Label")
    )

    // These bounds feed only the enable flags and the inverse clamp; typed values outside them are
    // still accepted.
    val minValue = BigDecimal.valueOf(50.0)
    val maxValue = BigDecimal.valueOf(150.0)
    // The inverse step clamps at minValue, so 50.5 steps to max(49.5, 50) = 50. The forward step
    // is not clamped, so 150 steps to 151, which turns plusEnabled off since 151 > 150. Both pass null through when there
    // is no value.
    val valueInterpolator = object : Stepper.IValueInterpolator {
        override fun interpolate(initialValue: BigDecimal?): BigDecimal? = initialValue?.add(BigDecimal.ONE)

        override fun interpolateInverse(initialValue: BigDecimal?): BigDecimal? =
            initialValue?.subtract(BigDecimal.ONE)?.max(minValue)

        // flowOf emits one value and completes, so a long press here reports a single step.
        override fun interpolateAsFlow(initialValue: BigDecimal?): Flow<BigDecimal?> = flowOf(interpolate(initialValue))

        override fun interpolateInverseAsFlow(initialValue: BigDecimal?): Flow<BigDecimal?> =
            flowOf(interpolateInverse(initialValue))
    }

    // Typed values update the enable flags the same way the buttons do: typing 49 disables "-" and
    // keeps "+" enabled, and a null parse result disables both.
    val userInput = Stepper.UserInput(
        config = InputFilterDecimal.defaultConfig,
        onValueTyped = { decimal ->
            minusEnabled.value = decimal?.compareGreaterOrEqual(minValue) ?: false
            plusEnabled.value = decimal?.compareLessOrEqual(maxValue) ?: false
            applyDecimalToPrice(decimal)
        },
        onFocusLostAction = OnFocusLostAction.Trim
    )

    // All four button callbacks repeat the flag logic, and userInput is copied on each composition
    // to add toast callbacks for focus changes and keyboard actions.
    PreviewBox(
        content = { modifier ->
            val value = stepperValue
            val currentPrefix = prefix
            val currentSuffix = suffix
            val currentSubtitle = subtitle
            val args = helperText.value?.let { text ->
                HelperText.Args(
                    text.decoratableString { showToast("Helper text clicked") },
                    helperTextState.value
                )
            }

            Stepper(
                value = value,
                size = sizeEntry.value,
                onMinusClick = { decimal ->
                    minusEnabled.value = decimal?.compareGreaterOrEqual(minValue) ?: false
                    plusEnabled.value = decimal?.compareLessOrEqual(maxValue) ?: false
                    applyDecimalToPrice(decimal)
                },
                onMinusPress = { decimal ->
                    minusEnabled.value = decimal?.compareGreaterOrEqual(minValue) ?: false
                    plusEnabled.value = decimal?.compareLessOrEqual(maxValue) ?: false
                    applyDecimalToPrice(decimal)
                },
                onPlusClick = { decimal ->
                    minusEnabled.value = decimal?.compareGreaterOrEqual(minValue) ?: false
                    plusEnabled.value = decimal?.compareLessOrEqual(maxValue) ?: false
                    applyDecimalToPrice(decimal)
                },
                onPlusPress = { decimal ->
                    minusEnabled.value = decimal?.compareGreaterOrEqual(minValue) ?: false
                    plusEnabled.value = decimal?.compareLessOrEqual(maxValue) ?: false
                    applyDecimalToPrice(decimal)
                },
                valueInterpolator = valueInterpolator,
                formatter = DecimalVisualFormatterMock,
                userInput = userInput.copy(
                    onFocusChange = { decimal, focused -> showToast("onFocusChanged: $decimal $focused") },
                    onKeyboardDone = { decimal -> showToast("onKeyboardDone: $decimal") }
                ),
                modifier = modifier,
                leading = leading.value,
                onLeadingClick = {
                    showToast("onLeadingClick: ${leading.value}")
                    price = price.copy(useVolume = !price.useVolume)
                },
                state = stepperState.value,
                minusEnabled = minusEnabled.value,
                plusEnabled = plusEnabled.value,
                args = args,
                prefix = currentPrefix,
                suffix = currentSuffix,
                subtitle = currentSubtitle,
                placeholder = placeholder.value,
                autoscale = autoscale.value,
                onMinusRelease = { decimal -> showToast("onMinusRelease: $decimal") },
                onPlusRelease = { decimal -> showToast("onPlusRelease: $decimal") }
            )
        },
        variants = {
            showVariants("Size", sizeEntry)
            showVariants("State", stepperState)
            showVariants("Minus Enabled", minusEnabled)
            showVariants("Plus Enabled", plusEnabled)
            showVariants("Leading", leading)
            showTextInput("Placeholder", placeholder)
            showVariants("Autoscale font", autoscale)
            showTextInput("Helper text", helperText)
            showVariants("Helper text state", helperTextState)
        },
        skeleton = { StepperSkeleton() },
    )
}
