/*
 * Renders a PIN entry as a row of character boxes drawn over a single BasicTextField whose own
 * text is never shown. The caller owns the value: each edit is filtered to digits within the
 * length before onValueChanged is called, and the boxes redraw only from the value passed back in.
 * Every PinInput slot takes its colors, border and cursor from the shared PinCode.State and from
 * whether its index equals the current value length. Focus can be requested once when the field
 * enters composition, and it is dropped when every slot is filled.
 */
package com.pelvonex.designsystem.profit2.components

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import kotlinx.coroutines.withContext
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * **PinCode** component displays digit/letter input fields.
 * Element can be DISABLED, ENABLED, ERROR and READ ONLY.
 */
interface PinCode {

    /**
     * READ_ONLY and DISABLED both make the text field read-only, hide the cursor and skip the
     * focus request. ERROR changes only the unfocused border color and the derived helper text
     * state.
     */
    enum class State {
        /**
         * **Enabled**: Element is enabled - Used as an input for typing PIN.
         */
        ENABLED,

        /**
         * **Disabled**: Element is NOT enabled.
         */
        DISABLED,

        /**
         * **Error**: Element is ready input but has error state - Used to display error.
         */
        ERROR,

        /**
         * **Read Only**: Element is only for presenting PIN.
         */
        READ_ONLY,
    }

}

/**
 * The value should hold at most length characters, because each slot shows value.getOrNull(index).
 * For example, with length 4 and value "12", slots 0 and 1 show digits and, while focused, slot 2
 * shows the cursor.
 */
@Composable
fun PinCode(
    value: String,
    onValueChanged: (String) -> Unit,
    length: Int,
    state: PinCode.State,
    modifier: Modifier = Modifier,
    hidden: Boolean = false,
    helperText: HelperText.Args? = null,
    requestFocus: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    // The same remembered requester is attached to the text field and used by the LaunchedEffect
    // below, so it must survive recomposition.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // The focus flag comes from the interaction source passed to BasicTextField. It decides which
    // slot shows the cursor and whether focus is cleared once the PIN is full.
    val isFocused by interactionSource.collectIsFocusedAsState()

    Column(
        modifier = modifier.testTag("PinCode"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The TextFieldValue is rebuilt on every composition with the selection at the end, so the
        // caret always follows the last character and edits append or delete there.
        BasicTextField(
            value = TextFieldValue(text = value, selection = TextRange(value.length)),
            onValueChange = remember(length, onValueChanged) {
                { input: TextFieldValue ->
                    val newValue = input.text
                    // Any rejected edit is dropped without a callback, so the shown value stays as
                    // it was. With length 4 and value "123", pasting "12345" fails the length
                    // check and is ignored. An empty string passes, so deleting the last digit
                    // still reaches the caller.
                    if (TextUtils.isDigitsOnly(newValue) && newValue.length <= length) {
                        onValueChanged(newValue)
                    }
                }
            },
            interactionSource = interactionSource,
            modifier = Modifier.focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            readOnly = state.isReadOnlyOrDisabled,
            // The slots draw the value themselves; the inner text field is not shown.
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One slot is drawn per position. The cursor can only be in the slot at index
                    // value.length, so a full value such as "1234" with length 4 has no cursor
                    // slot. The hidden flag masks filled positions only.
                    repeat(length) {
                        PinInput(
                            character = value.getOrNull(it),
                            state = state,
                            cursorVisible = isFocused && it == value.length,
                            hidden = hidden && it < value.length,
                            index = it,
                        )
                    }
                }
            },
        )

        // An explicit helper state wins. Otherwise the state is derived, with error set only for
        // ERROR and enabled false only for DISABLED.
        helperText?.let {
            HelperText(
                text = it.text,
                state = it.state ?: stateFor(error = state == PinCode.State.ERROR, enabled = state != PinCode.State.DISABLED),
                badgeIndicator = it.badgeIndicator,
            )
        }

        // LaunchedEffect(Unit) requests focus once while this branch stays composed. If the state
        // turns read-only and back, the effect leaves and re-enters composition, so focus is
        // requested again.
        if (requestFocus && !state.isReadOnlyOrDisabled) {
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        // Drop focus once every digit is entered.
        if (value.length == length && isFocused) {
            // The isFocused guard means focus is cleared only while this field holds it, not on
            // every recomposition with a full value.
            focusManager.clearFocus()
        }
    }
}

@Preview
@Composable
fun PinCodePreview() {
    // The text value can be null, so it is read with orEmpty before being passed as the PIN.
    val text = rememberText("")
    // If the length is switched below the current text, only the first length characters are
    // drawn.
    val inputsCount = rememberVariants(4, 5, 6)
    val state = rememberVariants(*PinCode.State.entries.toTypedArray())
    val hidden = rememberVariants(true, false)
    val helperText = rememberText("Helper <u>text</u>")
    // Null comes first, so by default the helper text state is derived from the chosen PIN state.
    val helperTextState = rememberVariants<HelperText.State?>(null, *HelperText.State.entries.toTypedArray())

    PreviewBox(
        content = {
            PinCode(
                value = text.value.orEmpty(),
                onValueChanged = remember(text) { { text.value = it } },
                length = inputsCount.value,
                state = state.value,
                hidden = hidden.value,
                helperText = helperText.value.let {
                    // A null helper text input means no helper text is passed, so that row
                    // disappears from the preview.
                    if (it == null) null
                    else HelperText.Args(
                        text = it.decoratableString(onClick = remember(this) { { showToast("Clicked helper text tag!") } }),
                        state = helperTextState.value,
                    )
                },
            )
        },
        variants = {
            showVariants("Inputs count", inputsCount)
            showVariants("State", state)
            showVariants("Hidden", hidden)
            showTextInput("Helper text", helperText)
            showVariants("Helper text state", helperTextState)
        },
    )
}

/**
 * Always draws four placeholder boxes, whatever PIN length the real component will use. Each one
 * is 40dp wide with the 56dp rectangle skeleton style.
 */
@Composable
fun PinCodeSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.testTag("PinCodeSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(4) {
            skeletonStyled(Theme.dimens.dimen56Dp.rectangleSkeleton, Modifier.width(Theme.dimens.dimen40Dp))
        }
    }
}

/**
 * Draws a single slot. Its height is the font size converted to dp plus the padding on both sides.
 * For example, a 22sp style at font scale 1 with 12dp padding gives 22 + 24 = 46dp.
 */
@Composable
private fun PinInput(
    character: Char?,
    state: PinCode.State,
    cursorVisible: Boolean,
    hidden: Boolean,
    index: Int,
) {
    val shape = RoundedCornerShape(Theme.dimens.dimen8Dp)
    // The border color animates between states, but the border width below changes at once.
    val borderColor by getBorderColorAnim(cursorVisible, state)
    val borderWidth = borderWidth(cursorVisible, state)
    val textStyle = Theme.typography.titleLarge
    val contentPadding = Theme.dimens.dimen12Dp3
    val lineHeight = with(LocalDensity.current) { textStyle.fontSize.toDp() } + contentPadding * 2

    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = 46.dp)
            .height(lineHeight)
            .background(color = getBackgroundColor(state), shape = shape)
            .border(borderWidth, borderColor, shape = shape)
            .testTag("PinInput$index"),
        contentAlignment = Alignment.Center,
    ) {
        // The dot and the text use opposite hidden conditions, so a filled slot shows exactly one
        // of them. The dot scales in over 350ms and scales out over 200ms.
        AnimatedVisibility(
            visible = character != null && hidden,
            enter = scaleIn(longTweenSpec),
            exit = scaleOut(shortTweenSpec),
        ) {
            Icon(
                icon = Icons.Ellipse.icon,
                size = Icon.Size.SMALL_150,
                color = getDotColor(state),
            )
        }
        AnimatedVisibility(
            visible = character != null && !hidden,
            enter = fadeIn(shortTweenSpec),
            exit = scaleOut(shortTweenSpec),
        ) {
            Text(
                text = character?.toString().orEmpty(),
                style = textStyle,
                color = getTextColor(state),
            )
        }

        // The cursor is drawn only in an empty slot that is editable and marked as the cursor
        // position.
        if (character == null && !state.isReadOnlyOrDisabled && cursorVisible) {
            TextFieldCursor(Modifier.fillMaxHeight().padding(vertical = contentPadding))
        }
    }
}

@Composable
private fun TextFieldCursor(modifier: Modifier) {
    // Alpha starts at 1 and is animated by an infinite spec, so animateTo keeps running until the
    // cursor leaves composition and its effect is cancelled.
    val alpha = remember { Animatable(1f) }

    LaunchedEffect(Unit) {
        // The animation runs with FixedMotionDurationScale added to the coroutine context for its
        // whole duration.
        withContext(FixedMotionDurationScale) {
            alpha.animateTo(targetValue = 0f, animationSpec = cursorAnimationSpec)
        }
    }

    Box(
        modifier = modifier
            .width(2.dp)
            .graphicsLayer {
                this.alpha = alpha.value.coerceIn(0f, 1f)
            }
            .background(color = Theme.tokens.onSurfacePrimary.enabled, shape = CircleShape),
    )
}

@Composable
private fun getDotColor(state: PinCode.State) = with(Theme.tokens) {
    when (state) {
        PinCode.State.DISABLED -> onSurfaceStrong.disabled
        PinCode.State.READ_ONLY -> onSurfaceStrong.enabled
        PinCode.State.ENABLED -> onSurfaceStrong.enabled
        PinCode.State.ERROR -> onSurfaceStrong.enabled
    }
}

@Composable
private fun getTextColor(state: PinCode.State) = with(Theme.tokens) {
    when (state) {
        PinCode.State.DISABLED -> onSurfaceStrong.disabled
        PinCode.State.READ_ONLY -> onSurfaceStrong.enabled
        PinCode.State.ENABLED -> onSurfaceStrong.enabled
        PinCode.State.ERROR -> onSurfaceStrong.enabled
    }
}

@Composable
private fun getBackgroundColor(state: PinCode.State) = with(Theme.tokens) {
    when (state) {
        PinCode.State.DISABLED -> surfaceActiveMedium.disabled
        PinCode.State.READ_ONLY -> surfaceActiveMedium.disabled
        PinCode.State.ENABLED -> surfaceActiveStrong.enabled
        PinCode.State.ERROR -> surfaceActiveStrong.enabled
    }
}

@Composable
private fun getBorderColor(state: PinCode.State, isFocused: Boolean) = with(Theme.tokens) {
    val enabled = borderActiveStrong.enabled
    val pressed = borderActiveStrong.pressed

    when (state) {
        PinCode.State.ENABLED -> if (isFocused) pressed else enabled
        PinCode.State.ERROR -> if (isFocused) pressed else onSurfaceDanger.enabled
        PinCode.State.DISABLED -> borderActiveStrong.disabled
        PinCode.State.READ_ONLY -> borderActiveStrong.disabled
    }
}

@Composable
private fun getBorderColorAnim(cursorVisible: Boolean, state: PinCode.State): State<Color> {
    // The duration is 0 while the cursor is in the slot, so the active slot switches color at
    // once. A slot the cursor leaves fades back over 200ms.
    val colorAnimationSpec = tween<Color>(durationMillis = if (cursorVisible) 0 else 200)
    return animateColorAsState(
        targetValue = getBorderColor(state, cursorVisible),
        animationSpec = colorAnimationSpec,
        label = "borderColorAnim",
    )
}

/**
 * The 2dp border appears only on the cursor slot in ENABLED. The cursor slot in ERROR keeps 1dp.
 */
private fun borderWidth(cursorVisible: Boolean, state: PinCode.State) =
    Theme.dimens.run { if (!cursorVisible || state != PinCode.State.ENABLED) dimen1Dp else dimen2Dp }

/**
 * Drives the readOnly flag, the cursor check in PinInput and the focus request in PinCode.
 */
private val PinCode.State.isReadOnlyOrDisabled: Boolean
    get() = this == PinCode.State.READ_ONLY || this == PinCode.State.DISABLED

/**
 * Used for the text fade-in and for both exit animations.
 */
private val shortTweenSpec = tween<Float>(durationMillis = 200)
private val longTweenSpec = tween<Float>(durationMillis = 350)

// Blinking cursor: fully visible for the first half of each second, hidden for the second half.
private val cursorAnimationSpec = infiniteRepeatable<Float>(
    animation = keyframes {
        durationMillis = 1000
        1f at 0
        // The 499/500 keyframe pair makes the alpha drop in one millisecond rather than fade
        // across the whole second.
        1f at 499
        0f at 500
        0f at 999
    },
)
