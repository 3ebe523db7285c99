/*
 * Builds a themed, outlined text input from three layers. InputLayout stacks an optional label, a
 * bordered row from InputRow and a row of up to two helper texts. InputRow creates one
 * MutableInteractionSource, hands it to the content lambda and reads its focus to choose the
 * border width and colour. Input reports focus changes and can auto-size the font to the available
 * width before delegating to InputField. InputField wraps BasicTextField, takes its text from the
 * caller, keeps the selection locally and routes every edit through an optional InputFilter. The
 * helper functions map each InputLayout.State to theme colour tokens, paddings and the shared
 * shape.
 */
package com.pelvonex.designsystem.profit2.utils.layouts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.stateFor
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.input.FocusRequest
import com.pelvonex.designsystem.profit2.utils.input.InputFilter
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.text.rememberFontAutoSizer

/**
 * Serves only as a namespace for State; no members are declared on it.
 */
interface InputLayout {
    /**
     * ENABLED and ERROR accept edits, READ_ONLY lets text be selected but not changed, and
     * DISABLED allows neither, as isEditable and InputField's enabled and readOnly flags apply
     * them.
     */
    enum class State {
        ENABLED,
        DISABLED,
        ERROR,
        READ_ONLY
    }
}

/**
 * Built once and returned by getDefaultKeyboardOptions: a decimal keyboard whose action key is
 * Done.
 */
private val defaultKeyboardOptions =
  KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done)

/**
 * Only DISABLED switches to the disabled strong token. ERROR keeps the same label colour as
 * ENABLED, so the error shows through the border colour, not the label.
 */
@Composable
fun InputLayout.State.getLabelColor(): Color {
  val text = Theme.tokens
  return when (this) {
    InputLayout.State.ENABLED,
    InputLayout.State.ERROR,
    InputLayout.State.READ_ONLY -> text.onSurfaceMedium.enabled
    InputLayout.State.DISABLED -> text.onSurfaceStrong.disabled
  }
}

@Composable
private fun InputLayout.State.getPlaceholderColor(): Color {
  val text = Theme.tokens
  return when (this) {
    InputLayout.State.ENABLED,
    InputLayout.State.ERROR,
    InputLayout.State.READ_ONLY -> text.onSurfaceMedium.enabled
    InputLayout.State.DISABLED -> text.onSurfaceStrong.disabled
  }
}

/**
 * Also used for the cursor brush. The colour changes to disabled only for DISABLED, so READ_ONLY
 * text looks the same as editable text.
 */
@Composable
fun InputLayout.State.getTextColor(): Color {
  val text = Theme.tokens
  return when (this) {
    InputLayout.State.ENABLED,
    InputLayout.State.ERROR,
    InputLayout.State.READ_ONLY -> text.onSurfaceStrong.enabled
    InputLayout.State.DISABLED -> text.onSurfaceStrong.disabled
  }
}

/**
 * Focus takes priority over the error colour: a focused ERROR input gets the same pressed border
 * as a focused ENABLED one, and it shows the danger colour only when unfocused. DISABLED and
 * READ_ONLY ignore focus.
 */
@Composable
fun InputLayout.State.getBorderColor(focus: Boolean): Color {
  val tokens = Theme.tokens
  return when (this) {
    InputLayout.State.ENABLED -> {
      val strong = tokens.borderActiveStrong
      if (focus) strong.pressed else strong.enabled
    }
    InputLayout.State.ERROR -> if (focus) tokens.borderActiveStrong.pressed else tokens.onSurfaceDanger.enabled
    InputLayout.State.DISABLED,
    InputLayout.State.READ_ONLY -> tokens.borderActiveStrong.disabled
  }
}

/**
 * READ_ONLY shares the disabled medium surface with DISABLED, while ERROR keeps the enabled
 * surface.
 */
@Composable
fun InputLayout.State.getBackgroundColor(): Color {
  val surface = Theme.tokens
  return when (this) {
    InputLayout.State.ENABLED,
    InputLayout.State.ERROR -> surface.surfaceActiveStrong.enabled
    InputLayout.State.DISABLED,
    InputLayout.State.READ_ONLY -> surface.surfaceActiveMedium.disabled
  }
}

/**
 * InputRow pairs this with getBorderColor, so focus both thickens the border from dimen1Dp to
 * dimen2Dp and changes its colour.
 */
fun getBorderWidth(focus: Boolean): Dp {
  return if (focus) Theme.dimens.dimen2Dp else Theme.dimens.dimen1Dp
}

/**
 * Returns a new shape on each call. InputRow keeps one instance for background, border and click
 * clip, so all three share the same corners.
 */
fun getInputShape(): RoundedCornerShape {
  return RoundedCornerShape(Theme.dimens.dimen8Dp)
}

fun getDefaultKeyboardOptions(): KeyboardOptions {
  return defaultKeyboardOptions
}

/**
 * Chooses paddings from two flags. The combined case is checked first, so start && end never falls
 * into a single-flag branch. For example, start only gives dimen8Dp3 on start, top and bottom and
 * dimen12Dp3 on end, while neither flag gives dimen12Dp3 horizontally and dimen10Dp vertically.
 * Whenever end is set, top, bottom and end all drop to dimen4Dp3.
 */
fun getContentPadding(start: Boolean, end: Boolean): PaddingValues {
  return with(Theme.dimens) {
    if (start && end) {
      PaddingValues(
        start = dimen8Dp3,
        top = dimen4Dp3,
        end = dimen4Dp3,
        bottom = dimen4Dp3,
      )
    } else if (start) {
      PaddingValues(
        start = dimen8Dp3,
        top = dimen8Dp3,
        end = dimen12Dp3,
        bottom = dimen8Dp3,
      )
    } else if (end) {
      PaddingValues(
        start = dimen12Dp3,
        top = dimen4Dp3,
        end = dimen4Dp3,
        bottom = dimen4Dp3,
      )
    } else {
      PaddingValues(
        horizontal = dimen12Dp3,
        vertical = dimen10Dp,
      )
    }
  }
}

/**
 * Follows the same four cases as getContentPadding with larger values. Start only gives dimen12Dp3
 * on start, top and bottom and dimen16Dp3 on end. Neither flag gives dimen16Dp3 horizontally and
 * dimen14Dp vertically.
 */
fun getTextFieldPadding(start: Boolean, end: Boolean): PaddingValues {
  return with(Theme.dimens) {
    if (start && end) {
      PaddingValues(
        start = dimen12Dp3,
        top = dimen4Dp3,
        end = dimen4Dp3,
        bottom = dimen4Dp3,
      )
    } else if (start) {
      PaddingValues(
        start = dimen12Dp3,
        top = dimen12Dp3,
        end = dimen16Dp3,
        bottom = dimen12Dp3,
      )
    } else if (end) {
      PaddingValues(
        start = dimen16Dp3,
        top = dimen4Dp3,
        end = dimen4Dp3,
        bottom = dimen4Dp3,
      )
    } else {
      PaddingValues(
        horizontal = dimen16Dp3,
        vertical = dimen14Dp,
      )
    }
  }
}

/**
 * The when has no else, so any new State value fails to compile until it is classified here.
 */
private fun InputLayout.State.isEditable(): Boolean {
  return when (this) {
    InputLayout.State.ENABLED,
    InputLayout.State.ERROR -> true
    InputLayout.State.DISABLED,
    InputLayout.State.READ_ONLY -> false
  }
}

/**
 * startArgs takes weight 1, so it fills the remaining width and pushes endArgs to the end of the
 * row at its natural width. When their args carry no state, both fall back to stateFor(isError,
 * isEditable), so READ_ONLY passes false as the second flag, just like DISABLED. Their tags are
 * testTag plus HelperText and HelperTextAdditional.
 */
@Composable
private fun HelperTextsRow(
  startArgs: HelperText.Args?,
  state: InputLayout.State,
  testTag: String,
  endArgs: HelperText.Args?
) {
  val isEditable = state.isEditable()
  Row(
    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)
  ) {
    startArgs?.let {
      HelperText(
        it.text,
        Modifier.weight(1f)
          .testTag("${testTag}HelperText"),
        it.state ?: stateFor(state == InputLayout.State.ERROR, isEditable),
        it.badgeIndicator,
      )
    }
    endArgs?.let {
      HelperText(
        it.text,
        Modifier.testTag("${testTag}HelperTextAdditional"),
        it.state ?: stateFor(state == InputLayout.State.ERROR, isEditable),
        it.badgeIndicator,
      )
    }
  }
}

@Composable
fun Input(
  value: String,
  testTag: String,
  state: InputLayout.State,
  onValueChanged: (String) -> Unit,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  visualTransformation: VisualTransformation,
  filter: InputFilter?,
  onInputFocusChanged: ((Boolean) -> Unit)?,
  interactionSource: MutableInteractionSource,
  autoSizeText: Boolean,
  modifier: Modifier = Modifier,
  lines: Int = 1,
  textStyle: TextStyle = Theme.typography.bodyLarge,
  textAlign: TextAlign = TextAlign.Start,
  focusRequest: FocusRequest? = null,
) {
  val textColor = state.getTextColor()
  val inputFieldModifier = modifier.testTag("${testTag}TextField")
  val isFocused by interactionSource.collectIsFocusedAsState()
  // Losing focus is reported only after the input has been focused at least once.
  var hasBeenFocused by rememberSaveable { mutableStateOf(false) }

  // Keyed on isFocused, so it runs on first composition and on every focus change. An initial
  // unfocused state is not reported because hasBeenFocused is still false. The dispose block has
  // nothing to undo.
  DisposableEffect(isFocused) {
    if (isFocused) {
      hasBeenFocused = true
      onInputFocusChanged?.invoke(true)
    } else if (hasBeenFocused) {
      onInputFocusChanged?.invoke(false)
    }
    onDispose { }
  }

  // Auto-size measures the text after visualTransformation, since that is what gets drawn, against
  // maxWidth converted to whole pixels. Lines may grow without limit here, with lines as the
  // minimum.
  if (autoSizeText) {
    val density = LocalDensity.current
    val fontAutoSizer = rememberFontAutoSizer(textStyle)
    BoxWithConstraints {
      val displayedText = visualTransformation.filter(AnnotatedString(value)).text.text
      val availableWidth = with(density) { maxWidth.toPx() }.toInt()
      val fontSize = fontAutoSizer.computeFontSize(displayedText, availableWidth)
      InputField(
        value = value,
        filter = filter,
        onValueChanged = onValueChanged,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        state = state,
        maxLines = Int.MAX_VALUE,
        minLines = lines,
        textStyle = textStyle,
        textColor = textColor,
        textAlign = textAlign,
        fontSize = fontSize,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        focusRequest = focusRequest,
        inputModifier = inputFieldModifier,
      )
    }
  } else {
    // Fixed size: maxLines and minLines both equal lines, so the default of 1 makes the field
    // single-line, and the font size comes from the style.
    InputField(
      value = value,
      filter = filter,
      onValueChanged = onValueChanged,
      interactionSource = interactionSource,
      visualTransformation = visualTransformation,
      state = state,
      maxLines = lines,
      minLines = lines,
      textStyle = textStyle,
      textColor = textColor,
      textAlign = textAlign,
      fontSize = textStyle.fontSize,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      focusRequest = focusRequest,
      inputModifier = inputFieldModifier,
    )
  }
}

@Composable
internal fun InputField(
  value: String,
  filter: InputFilter?,
  onValueChanged: (String) -> Unit,
  interactionSource: MutableInteractionSource,
  visualTransformation: VisualTransformation,
  state: InputLayout.State,
  maxLines: Int,
  minLines: Int,
  textStyle: TextStyle,
  textColor: Color,
  textAlign: TextAlign,
  fontSize: TextUnit,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  focusRequest: FocusRequest?,
  inputModifier: Modifier
) {
  val focusRequester = remember { FocusRequester() }
  // Remembered without a key, so selection and composition survive recompositions even when value
  // changes.
  var textFieldValueState by remember { mutableStateOf(TextFieldValue(value)) }
  // The text always comes from the caller; selection and composition are kept locally.
  val textFieldValue = textFieldValueState.copy(text = value)
  val isSelectable = state == InputLayout.State.READ_ONLY

  // enabled is true for ENABLED, ERROR and READ_ONLY, so READ_ONLY stays selectable but read-only.
  // singleLine holds only when minLines and maxLines are both 1.
  BasicTextField(
    value = textFieldValue,
    onValueChange = { newTextFieldValue ->
      val newText = newTextFieldValue.text
      if (textFieldValue.text != newText) {
        // Reached only when the text changed; each branch decides whether to store the edit and
        // whether to notify the caller.
        when (filter) {
          is InputFilter.Advanced -> {
            // The filter sees the proposed text and the cursor start. A Valid result replaces the
            // text and moves the cursor to result.cursorPosition, and only that filtered text
            // reaches onValueChanged.
            val result = filter.filterValue(newText, newTextFieldValue.selection.start)

            if (result is InputFilter.Result.Valid) {
              textFieldValueState = newTextFieldValue.copy(
                text = result.text,
                selection = TextRange(result.cursorPosition)
              )
              onValueChanged(result.text)
            } else {
              // On a rejected edit, the new selection and composition are kept but the text
              // reverts to the stored one, and the caller is not notified.
              textFieldValueState = newTextFieldValue.copy(text = textFieldValueState.text)
            }
          }
          is InputFilter.Simple -> {
            // A Simple filter only accepts or rejects the whole new text; it never rewrites it.
            if (filter.isAllowed(newText)) {
              textFieldValueState = newTextFieldValue
              onValueChanged(newText)
            } else {
              textFieldValueState = newTextFieldValue.copy(text = textFieldValueState.text)
            }
          }
          // Without a filter, every text change is stored and reported as typed.
          null -> {
            textFieldValueState = newTextFieldValue
            onValueChanged(newText)
          }
          else -> Unit
        }
      } else {
        // Only the selection or composition changed, so local state updates and onValueChanged is
        // not called.
        textFieldValueState = newTextFieldValue
      }
    },
    modifier = inputModifier
      .focusRequester(focusRequester),
    enabled = state.isEditable() || isSelectable,
    readOnly = isSelectable,
    textStyle = textStyle.copy(color = textColor, fontSize = fontSize, textAlign = textAlign),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = minLines == 1 && maxLines == 1,
    maxLines = maxLines,
    minLines = minLines,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(textColor)
  )

  // Requests are honoured only in ENABLED and ERROR. The effect is keyed on the request object, so
  // it runs once per request instance and again when a new one is passed. For value "12.5" with
  // OnLaunch, the selection becomes TextRange(4), which puts the cursor after the last character.
  // Empty text skips the move, and focus is requested after the cursor is set.
  focusRequest?.takeIf { state.isEditable() }?.let {
    LaunchedEffect(it) {
      val moveCursorToEnd =
        it is FocusRequest.OnLaunch || (it is FocusRequest.OnDemand && it.moveCursorAtEnd)
      if (value.isNotEmpty() && moveCursorToEnd) {
        textFieldValueState = textFieldValue.copy(
          selection = TextRange(value.length)
        )
      }
      focusRequester.requestFocus()
    }
  }
}

/**
 * Stacks the label, the input row and the helpers with dimen8Dp3 between them; every child tag
 * begins with testTag.
 */
@Composable
fun InputLayout(
  label: DecoratableString?,
  helperText: HelperText.Args?,
  testTag: String,
  state: InputLayout.State,
  leading: (@Composable () -> Unit)? = null,
  content: @Composable (MutableInteractionSource) -> Unit,
  contentPaddingValues: PaddingValues,
  placeholder: String?,
  trailing: (@Composable () -> Unit)? = null,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  additionalHelperText: HelperText.Args? = null,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)
  ) {
    if (label != null) {
      // The enabled flag is isEditable, so READ_ONLY passes false like DISABLED, even though its
      // label colour matches ENABLED.
      TextInteractive(
        label,
        Theme.typography.bodySmall,
        Modifier.testTag("${testTag}Label"),
        state.isEditable(),
        colorEnabled = state.getLabelColor(),
      )
    }

    InputRow(state, leading, trailing, content, contentPaddingValues, placeholder, onClick, testTag)

    // Either helper alone is enough to show the row; HelperTextsRow skips whichever one is null.
    if (helperText != null || additionalHelperText != null) {
      HelperTextsRow(helperText, state, testTag, additionalHelperText)
    }
  }
}

/**
 * Owns the interaction source, so once content attaches it to a focusable element, focus there
 * drives this row's border width and colour.
 */
@Composable
private fun InputRow(
  state: InputLayout.State,
  leading: (@Composable () -> Unit)?,
  trailing: (@Composable () -> Unit)?,
  content: @Composable (MutableInteractionSource) -> Unit,
  contentPaddingValues: PaddingValues,
  placeholder: String?,
  onClick: (() -> Unit)?,
  testTag: String,
) {
  val shape = getInputShape()
  val interactionSource = remember { MutableInteractionSource() }
  val isFocused by interactionSource.collectIsFocusedAsState()

  // Background and border come before padding, so they cover the padded area. The clip comes
  // before the click, so the click indication stays inside the rounded shape. Clicks fire only
  // when the state is editable.
  Row(
    modifier = Modifier
      .background(state.getBackgroundColor(), shape)
      .border(getBorderWidth(isFocused), state.getBorderColor(isFocused), shape)
      .then(
        onClick?.let {
          Modifier
            .clip(shape)
            .clickableDebounced(enabled = state.isEditable(), onClick = it)
        } ?: Modifier
      )
      .padding(contentPaddingValues),
    verticalAlignment = Alignment.CenterVertically
  ) {
    leading?.invoke()

    var lastPlaceholder by remember { mutableStateOf(placeholder) }
    if (!placeholder.isNullOrEmpty()) {
      lastPlaceholder = placeholder
    }

    // The placeholder is drawn first, with content on top of it. Its visibility depends only on
    // the placeholder argument, not on the text typed into content.
    Box(modifier = Modifier.weight(1f)) {
      InputPlaceholder(
        placeholder,
        Theme.typography.bodyLarge,
        state,
        Modifier.testTag("${testTag}Placeholder"),
      )

      content(interactionSource)
    }
    trailing?.invoke()
  }
}

/**
 * Fades the placeholder in and out over 150 ms, showing it only while a non-empty placeholder is
 * passed.
 */
@Composable
fun InputPlaceholder(
  placeholder: String?,
  textStyle: TextStyle,
  state: InputLayout.State,
  modifier: Modifier = Modifier
) {
  val animationSpec = tween<Float>(durationMillis = 150)
  // Keeps the last non-empty text so it stays visible while the placeholder fades out.
  var lastPlaceholder by remember { mutableStateOf(placeholder) }

  if (!placeholder.isNullOrEmpty()) {
    lastPlaceholder = placeholder
  }

  // Visibility follows the current argument, while the text comes from lastPlaceholder. The ""
  // fallback applies only when no non-empty placeholder has been seen yet.
  AnimatedVisibility(
    visible = !placeholder.isNullOrEmpty(),
    enter = fadeIn(animationSpec),
    exit = fadeOut(animationSpec),
  ) {
    Text(
      text = lastPlaceholder ?: "",
      modifier = modifier,
      color = state.getPlaceholderColor(),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = textStyle,
    )
  }
}
