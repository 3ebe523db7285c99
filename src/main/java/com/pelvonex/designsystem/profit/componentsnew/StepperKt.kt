/*
 * Compose building blocks for a decimal stepper with a minus button, a value field, a plus button
 * and an optional leading label. Three public Stepper overloads adapt their own callback shapes
 * and options into one StepperInternal call, wrapping the BigDecimal in a BigDecimalWrapper and
 * folding helper texts into a list. StepperInput and InputWithSuffix render the value field. The
 * field keeps its own TextFieldValue, lets through only text the DecimalInputFilter accepts, and
 * commits the parsed number through a syncWrapper state when focus leaves or a keyboard action
 * fires. StepperSwitch draws the leading labels, and small helpers map size and state to theme
 * heights, colours, shapes and icons; StepperPreview drives StepperInternal from mutable preview
 * state and variant pickers.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.input.DecimalInputFilter
import com.pelvonex.designsystem.profit.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit.input.TextValidation
import com.pelvonex.designsystem.profit.utils.text.rememberFontAutoSizer
import com.pelvonex.designsystem.profit.utils.text.TextData
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.conditional
import androidx.compose.foundation.shape.RoundedCornerShape
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.MockDecimalFormatter
import com.pelvonex.designsystem.profit.utils.text.mockDecimalConfig
import com.pelvonex.designsystem.profit.utils.text.toTextData

/**
 * Decimal keyboard with a Done action, used by the value field in InputWithSuffix; any keyboard
 * action there commits the typed text.
 */
private val keyboardOptions = KeyboardOptions.Default.copy(
    keyboardType = KeyboardType.Decimal,
    imeAction = ImeAction.Done
)

/**
 * Loading placeholder: a full-width rectangle at the theme's stepper height, tagged so tests can
 * find it.
 */
@Composable
fun StepperSkeleton(modifier: Modifier = Modifier) {
    Skeleton(
        Skeleton.Style.Rectangle(AppTheme.dimens.stepperHeight),
        modifier.fillMaxWidth().testTag("StepperSkeleton")
    )
}

/**
 * Label of the stepper with a primary and an optional secondary text. When [showIcon] is set and a
 * secondary text is present, a value change icon is shown between both texts.
 */
@Composable
private fun StepperSwitch(
    primaryText: String,
    secondaryText: String?,
    showIcon: Boolean,
    isActive: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    // Only the start corners are rounded, so the clip of the clickable area follows the stepper's
    // left edge and meets the input with square corners.
    val shape = getLeadingShape()
    val dimens = AppTheme.dimens
    // The gap depends on what sits between the texts: with two texts and the icon, the icon
    // spacing; with two plain texts, the label spacing; with a single text there is nothing to
    // space, so 0.dp.
    val spacing = if (secondaryText != null && showIcon) {
        dimens.stepperSwitchIconSpacing
    } else if (secondaryText != null) {
        dimens.stepperSwitchLabelSpacing
    } else {
        0.dp
    }

    // The click modifier is added only for a non-null onClick. Clipping comes before the click
    // handler so its feedback stays inside the rounded shape, and padding comes after it, so the
    // padded area also takes clicks.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = AppTheme.dimens.stepperSwitchMinWidth)
            .conditionalNotNull(onClick) {
                Modifier.clip(shape).debounceClickable(onClick = it)
            }
            .padding(horizontal = AppTheme.dimens.stepperSwitchHorizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val primaryStyle = AppTheme.typographyNew.switchPrimaryLabel
            val textColors = AppTheme.tokensNew.text
            Text(
                text = primaryText,
                modifier = Modifier.testTag("StepperSwitchPrimaryLabel"),
                color = if (isActive) textColors.primary else textColors.disabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = primaryStyle
            )
            // The icon depends only on showIcon; renderLeading passes true just for
            // TwoLabelsSwitch, which always carries a second text.
            if (showIcon) {
                val iconColors = AppTheme.tokensNew.icon
                IconNew(
                    icon = ProfitIcons.ValueChange.icon,
                    size = IconNew.Size.S,
                    modifier = Modifier.testTag("StepperSwitchIcon"),
                    color = if (isActive) iconColors.primary else iconColors.disabled
                )
            }
            if (secondaryText != null) {
                val secondaryStyle = AppTheme.typographyNew.switchSecondaryLabel
                val secondaryColors = AppTheme.tokensNew.text
                Text(
                    text = secondaryText,
                    modifier = Modifier.testTag("StepperSwitchSecondaryLabel"),
                    color = if (isActive) secondaryColors.secondary else secondaryColors.disabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = secondaryStyle
                )
            }
        }
        // Invisible copies with swapped styles reserve room for both styles, so the size stays stable.
        Text(
            text = primaryText,
            color = Color.Transparent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typographyNew.switchSecondaryLabel
        )
        if (secondaryText != null) {
            Text(
                text = secondaryText,
                color = Color.Transparent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typographyNew.switchPrimaryLabel
            )
        }
    }
}

/**
 * Shows the stepper value as an auto-sized text field with an optional placeholder and a suffix
 * after it. The field's own text lives in textFieldValue. syncWrapper holds the last value the
 * field and the caller agree on, and wasFocused gates the commit on focus loss. Typed text reaches
 * the caller only through onTextChanged and onInputDone.
 */
@Composable
private fun InputWithSuffix(
    enabled: Boolean,
    readOnly: Boolean,
    prefix: String,
    suffix: String?,
    formatter: DecimalFormatter,
    userInput: Stepper.UserInput?,
    value: BigDecimalWrapper,
    placeholder: String?,
    onInputChanged: (String) -> Unit,
    onInputDone: (BigDecimalWrapper) -> Unit,
    onTextChanged: (TextFieldValue, MutableState<BigDecimalWrapper>) -> Unit,
    focusRequester: FocusRequesterWrapper,
    size: Stepper.Size
) {
    val density = LocalDensity.current
    val textColor =
        if (enabled) AppTheme.tokensNew.text.primary else AppTheme.tokensNew.text.disabled
    val prefixAndSuffixTextColor =
        if (enabled) AppTheme.tokensNew.text.secondary else AppTheme.tokensNew.text.disabled
    // Size M uses the medium value style; L and XL share the large one, with the enabled or
    // disabled text colour baked in.
    val textStyle = when (size) {
        Stepper.Size.M -> AppTheme.typographyNew.valueM.copy(color = textColor)

        Stepper.Size.L, Stepper.Size.XL -> AppTheme.typographyNew.valueL.copy(color = textColor)
    }
    val prefixAndSuffixStyle = when (size) {
        Stepper.Size.M -> AppTheme.typographyNew.placeholderM
        Stepper.Size.L, Stepper.Size.XL -> AppTheme.typographyNew.placeholderL
    }


    // The auto sizer works from the base style; the size it picks replaces only the font size
    // further down.
    val autoSizer = rememberFontAutoSizer(textStyle = textStyle)

    // The suffix is not passed to the transformation (null), because it is drawn as its own Text
    // after the field. The suffix key still rebuilds the transformation when the suffix changes.
    val visualTransformation =
        remember(prefix, suffix, formatter) { DecimalVisualTransformation(prefix, null, formatter) }

    // A filter exists only when userInput carries a config. With no filter, validate is never
    // called, the result is null, and every edit is dropped.
    val inputFilter: DecimalInputFilter? = remember(userInput?.config, formatter) {
        userInput?.config?.let { config ->
            DecimalInputFilter(config, formatter)
        }
    }

    // Rebuilt from the current value whenever the focus requester's counter changes.
    val textFieldValue = remember(focusRequester.requestTimeState.longValue) {
        // The cursor starts at the end: a formatted text of length 5 gives TextRange(5).
        val text = value.toFormattedString(formatter)
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }
    // Compared by inner value in the effect below, so a parent that echoes back the number the
    // user just committed does not overwrite the typed text.
    val syncWrapper = remember { mutableStateOf(value) }
    // Set on focus gain, so the commit below runs only when the field loses focus it really had,
    // not on the first unfocused callback.
    val wasFocused = remember { mutableStateOf(false) }

    // The text is replaced only when the number itself differs from syncWrapper. Example: after
    // the user commits 12.5, syncWrapper holds 12.5 and an incoming 12.5 changes nothing; an
    // incoming 13 writes the formatted 13 into the field. copy keeps the selection, which
    // TextFieldValue clamps to the new text length.
    DisposableEffect(value) {
        if (value.value != syncWrapper.value.value) {
            syncWrapper.value = value
            textFieldValue.value =
                textFieldValue.value.copy(value.toFormattedString(formatter))
        }
        onDispose { }
    }

    // Top alignment in the row; the field box and the suffix line up through alignByBaseline when
    // a suffix exists.
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // weight with fill = false lets the field shrink to its content but never push the suffix
        // out of the row. Baseline alignment is applied only when there is a suffix to align with.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f, fill = false)
                .conditionalNotNull(suffix) { alignByBaseline() }
        ) {

            // The auto sizer measures in whole pixels, so the available width is converted from Dp
            // and truncated.
            val maxWidthPx = with(density) {
                this@BoxWithConstraints.maxWidth.toPx()
            }.toInt()
            // The placeholder replaces the value only when one is given and the raw field text is
            // empty.
            val isLabelShowing =
                placeholder != null && textFieldValue.value.annotatedString.text.isEmpty()
            // The auto sizer measures what is actually drawn: the placeholder, or the text after
            // the visual transformation has added the prefix and formatting.
            val label = if (isLabelShowing) {
                placeholder ?: ""
            } else {
                visualTransformation.filter(textFieldValue.value.annotatedString).text.text
            }
            // One font size serves both the value and the placeholder, so switching between them
            // does not change the text size.
            val optimalFontSize = autoSizer.autoSize(label, maxWidthPx)

            // Any keyboard action, Done included, first commits the field text into syncWrapper
            // through onTextChanged and then reports syncWrapper's value through onInputDone; the
            // reverse order would report the value from before the commit. Without userInput the
            // field is disabled and read-only.
            BasicTextField(
                value = textFieldValue.value,
                onValueChange = { newValue ->
                    if (userInput != null) {
                        // Only text the decimal filter accepts reaches the field, with its cursor.
                        val result = inputFilter?.validate(newValue.text, newValue.selection.end)
                        // A rejected edit leaves the state untouched, so the field keeps its
                        // previous text and cursor.
                        if (result is TextValidation.Valid) {
                            textFieldValue.value =
                                newValue.copy(text = result.text, selection = TextRange(result.cursorPosition))
                            // StepperInput passes an empty handler here, so accepted keystrokes
                            // are not reported before the commit.
                            onInputChanged(result.text)
                        }
                    }
                },
                modifier = Modifier
                    .widthIn(min = AppTheme.dimens.spacing)
                    .conditionalNotNull(userInput) {
                        // The typed text is committed when focus leaves the field.
                        onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Focus gain is only recorded; nothing is committed while the user
                                // types.
                                wasFocused.value = true
                            } else if (wasFocused.value) {
                                wasFocused.value = false
                                // The commit writes into the shared syncWrapper, so the effect
                                // above sees the parent's echo of this value as unchanged.
                                onTextChanged(textFieldValue.value, syncWrapper)
                            }
                        }
                    }
                    .focusRequester(focusRequester.requester)
                    .testTag("StepperValue"),
                enabled = enabled && userInput != null,
                readOnly = readOnly || userInput == null,
                textStyle = textStyle.withFontSize(optimalFontSize),
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(
                    onAny = {
                        onTextChanged(textFieldValue.value, syncWrapper)
                        onInputDone(syncWrapper.value)
                    }),
                singleLine = false,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(
                    AppTheme.tokensNew.text.primary
                ),
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder sits under the inner field in the same Box, using the
                        // placeholder style at the auto-sized font and the secondary or disabled
                        // colour.
                        if (isLabelShowing) {
                            Text(
                                text = placeholder ?: "",
                                style = prefixAndSuffixStyle.withFontSize(optimalFontSize),
                                color = prefixAndSuffixTextColor,
                            )
                        }
                        innerTextField()
                    }
                },
            )

        }
        // The suffix takes the value's colour but its own fixed style, so the auto sizer does not
        // shrink it.
        suffix?.let {
            Text(
                text = suffix,
                modifier = Modifier.testTag("StepperSuffix").alignByBaseline(),
                color = textColor,
                maxLines = 1,
                style = AppTheme.typographyNew.suffix,
            )
        }
    }
}


/**
 * Maps each leading variant to StepperSwitch: Label gives one text, TwoLabels two texts, and
 * TwoLabelsSwitch two texts with the value change icon between them. The label colours follow
 * enabled, and the switch is clickable only when onClick is non-null.
 */
@Composable
internal fun renderLeading(
    enabled: Boolean,
    leading: Stepper.Leading,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) {

    when (leading) {
        is Stepper.Leading.Label -> {
            StepperSwitch(
                leading.text,
                null,
                false,
                enabled,
                onClick,
                modifier,
            )
        }

        is Stepper.Leading.TwoLabelsSwitch -> {
            StepperSwitch(leading.first, leading.second, true, enabled, onClick, modifier)
        }

        is Stepper.Leading.TwoLabels -> {
            StepperSwitch(leading.first, leading.second, false, enabled, onClick, modifier)
        }

        else -> {}
    }
}

/**
 * Overload for callers that have no typing. The press callbacks go to the long-click slots, one
 * buttonsEnabled flag drives both buttons, and testTag is added to the modifier only when it is
 * non-null.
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
    formatter: DecimalFormatter,
    modifier: Modifier = Modifier,
    leading: Stepper.Leading? = null,
    onValueChange: ((BigDecimal) -> Unit)? = null,
    onLeadingClick: (() -> Unit)? = null,
    state: Stepper.State = Stepper.State.ENABLED,
    inputEnabled: Boolean = true,
    buttonsEnabled: Boolean = true,
    helperText: TextData? = null,
    helperTextState: HelperText.State? = null,
    helperTextAction: ((Int) -> Unit)? = null,
    label: String? = null,
    suffix: String? = null,
    testTag: String? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
) {
    // A single helper text becomes a one-element list; without one the list is empty.
    val helperTexts: PersistentList<HelperText.Data> = helperText?.let {
        // The helper text's state and tag action travel with it in the one entry.
        persistentListOf(HelperText.Data(it, helperTextState, helperTextAction))
    } ?: persistentListOf()

    // This overload has no decimal config, so the value cannot be typed: a click on it reports the
    // value through onValueChange while inputEnabled is set, and onFocusChanged and onTextChange
    // are never called.
    StepperInternal(
        value = value.wrap(),
        size = size,
        onMinusClick = onMinusClick,
        onMinusLongClick = onMinusPress,
        onPlusClick = onPlusClick,
        onPlusLongClick = onPlusPress,
        transformValueText = valueInterpolator,
        decimalFormatter = formatter,
        modifier = if (testTag != null) modifier.testTag(testTag) else modifier,
        leading = leading,
        onValueClick = onValueChange?.takeIf { inputEnabled },
        onLeadingClicked = onLeadingClick,
        state = state,
        isMinusEnabled = buttonsEnabled,
        isPlusEnabled = buttonsEnabled,
        helperText = helperTexts,
        label = label,
        suffix = suffix,
    )
}

/**
 * Overload whose callbacks take a non-null BigDecimal. Each callback is wrapped to take
 * BigDecimal? and skip nulls, so the caller's lambdas never see null; isEnabled drives both
 * buttons.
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
    formatter: DecimalFormatter,
    modifier: Modifier = Modifier,
    leading: Stepper.Leading? = null,
    onAnyChange: ((BigDecimal) -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    state: Stepper.State = Stepper.State.ENABLED,
    isEnabled: Boolean = true,
    isFocusable: Boolean = true,
    options: ImmutableList<Any> = persistentListOf(),
    label: String? = null,
    hint: String? = null,
    suffix: String? = null,
    onChangeWithValue: ((value: BigDecimal) -> Unit)? = null,
    onChangeRaw: ((value: BigDecimal) -> Unit)? = null,
) {
    // The value is wrapped once and passed as is; StepperInternal works on the wrapper.
    val stepperWrapper = value.wrap()
    // Shadows the parameter with a nullable-input version; it stays null when the caller gave
    // none, so the fallback to onAnyChange below can apply.
    val onChangeWithValue = onChangeWithValue?.let { { value: BigDecimal? -> if (value != null) it(value) } }
    val onChangeRaw = onChangeRaw?.let { { value: BigDecimal? -> if (value != null) it(value) } }
    // The same null filter is applied to each button callback before it goes to the matching click
    // or long-click slot.
    val onMinusClick: (BigDecimal?) -> Unit = { value: BigDecimal? -> if (value != null) onMinusClick(value) }
    val onMinusPress: (BigDecimal?) -> Unit = { value: BigDecimal? -> if (value != null) onMinusPress(value) }
    val onPlusClick: (BigDecimal?) -> Unit = { value: BigDecimal? -> if (value != null) onPlusClick(value) }
    val onPlusPress: (BigDecimal?) -> Unit = { value: BigDecimal? -> if (value != null) onPlusPress(value) }
    // Always a non-null lambda, even without a caller callback, so onValueClick below is never
    // null in this overload.
    val onAnyChange: (BigDecimal?) -> Unit = { value: BigDecimal? ->
        if (value != null) {
            onAnyChange?.invoke(value)
        }
    }

    // Without a decimal config the value cannot be typed, so isFocusable and onChangeRaw have no
    // effect. A click on the value reports it through onChangeWithValue, or else onAnyChange.
    // Helper texts are taken from options.
    StepperInternal(
        value = stepperWrapper,
        size = size,
        onMinusClick = onMinusClick,
        onMinusLongClick = onMinusPress,
        onPlusClick = onPlusClick,
        onPlusLongClick = onPlusPress,
        transformValueText = valueInterpolator,
        decimalFormatter = formatter,
        modifier = modifier,
        leading = leading,
        onValueClick = onChangeWithValue ?: onAnyChange,
        onLeadingClicked = onClear,
        state = state,
        isMinusEnabled = isEnabled,
        isPlusEnabled = isEnabled,
        helperText = options.filterIsInstance<HelperText.Data>().toImmutableList(),
        label = label,
        placeholder = hint,
        suffix = suffix,
    )
}

/**
 * Public decimal keyboard settings with a Done action, the same as the private keyboardOptions.
 */
val defaultKeyboardOptions = KeyboardOptions.Default.copy(
  keyboardType = KeyboardType.Decimal,
  imeAction = ImeAction.Done
)

/**
 * Overload with typing enabled through userInput. Its own editor and focus callbacks are chained
 * after those that userInput already holds, and enabled and readOnly override the given state.
 */
@Composable
public fun Stepper(
  value: BigDecimal,
  size: Stepper.Size,
  onMinusClick: (value: BigDecimal) -> Unit,
  onMinusPress: (value: BigDecimal) -> Unit,
  onPlusClick: (value: BigDecimal) -> Unit,
  onPlusPress: (value: BigDecimal) -> Unit,
  valueInterpolator: Stepper.IValueInterpolator,
  formatter: DecimalFormatter,
  userInput: Stepper.UserInput,
  modifier: Modifier = Modifier,
  leading: Stepper.Leading? = null,
  onEditorChange: ((value: BigDecimal) -> Unit)? = null,
  onFocusLost: (() -> Unit)? = null,
  state: Stepper.State = Stepper.State.ENABLED,
  enabled: Boolean = true,
  readOnly: Boolean = true,
  text: TextData? = null,
  helperState: HelperText.State? = null,
  onTagClick: ((Int) -> Unit)? = null,
  title: String? = null,
  subtitle: String? = null,
  prefix: String? = null,
  suffix: String? = null,
  onImeAction: (KeyboardActionScope.() -> Unit)? = null,
  onFocusChange: ((Boolean) -> Unit)? = null
) {
  // A single helper text entry is shown only when a text is given
  val arrayList = if (text != null) {
    // The helper text's state and tag callback stay with the single entry.
    persistentListOf(HelperText.Data(text, helperState, onTagClick))
  } else {
    persistentListOf()
  }
  // The callbacks of this overload run after the ones userInput already carries. Defaults such as
  // readOnly = true carry over unless the caller overrides them: a disabled stepper shows
  // DISABLED and a read-only one READ_ONLY, whatever state says. The prefix is drawn in the
  // field, the subtitle below it; title and onImeAction have no place in the stepper.
  val input = userInput.copy(
    onValueChanged = { decimal ->
      userInput.onValueChanged?.invoke(decimal)
      if (decimal != null) onEditorChange?.invoke(decimal)
    },
    onFocusChanged = { decimal, focused ->
      userInput.onFocusChanged?.invoke(decimal, focused)
      onFocusChange?.invoke(focused)
      if (!focused) onFocusLost?.invoke()
    },
  )
  // prefix becomes the in-field label and subtitle the description below the field; the value is
  // wrapped as in the other overloads.
  StepperInternal(
    value = value.wrap(),
    size = size,
    onMinusClick = onMinusClick,
    onMinusLongClick = onMinusPress,
    onPlusClick = onPlusClick,
    onPlusLongClick = onPlusPress,
    transformValueText = valueInterpolator,
    decimalFormatter = formatter,
    modifier = modifier,
    leading = leading,
    userInput = input,
    state = when {
      // Disabled wins over read-only: enabled = false with readOnly = true gives DISABLED, enabled
      // = true with readOnly = true gives READ_ONLY, and only enabled with readOnly = false keeps
      // the given state.
      !enabled -> Stepper.State.DISABLED
      readOnly -> Stepper.State.READ_ONLY
      else -> state
    },
    helperText = arrayList,
    label = prefix,
    description = subtitle,
    suffix = suffix,
  )
}

/**
 * A null wrapper or value gives an empty text.
 */
private fun BigDecimalWrapper?.toFormattedString(formatter: DecimalFormatter): String =
    this?.value?.let(formatter::format).orEmpty()

/**
 * Disabled and read-only share the disabled surface; ERROR and ENABLED both use the primary
 * surface.
 */
@Composable
internal fun getBackgroundColor(state: Stepper.State): Color {
    val surface = AppTheme.tokensNew.surface
    return when (state) {
        Stepper.State.DISABLED, Stepper.State.READ_ONLY -> surface.disabled
        else -> surface.primary
    }
}

/**
 * Focus matters only in ENABLED, where a focused field takes the pressed border. ERROR keeps the
 * error border whether or not the field is focused, and disabled or read-only use the disabled
 * border.
 */
@Composable
internal fun getBorderColor(state: Stepper.State, isFocused: Boolean): Color {
    val tokensNew = AppTheme.tokensNew
    return when (state) {
        Stepper.State.DISABLED, Stepper.State.READ_ONLY -> tokensNew.borderActiveStrong.disabled
        Stepper.State.ERROR -> tokensNew.borderError.primary
        Stepper.State.ENABLED -> {
            val strong = tokensNew.borderActiveStrong
            if (isFocused) strong.pressed else strong.enabled
        }
    }
}

/**
 * Column holding the value field and an optional one-line description. It owns the focus requester
 * and a focus flag, and it turns the field's commits into onValueChanged and onDone with parsed
 * BigDecimal values.
 */
@Composable
internal fun StepperInput(
    enabled: Boolean,
    readOnlyWithColoredText: Boolean,
    value: BigDecimalWrapper,
    label: String?,
    placeholder: String?,
    description: String?,
    suffix: String?,
    onClick: (() -> Unit)?,
    onFocusChanged: (BigDecimal?, Boolean) -> Unit,
    onValueChanged: (BigDecimal?) -> Unit,
    userInput: Stepper.UserInput?,
    decimalFormatter: DecimalFormatter,
    onDone: (BigDecimal?) -> Unit,
    componentSize: Stepper.Size,
    modifier: Modifier
) {
    // remember keeps one FocusRequester across recompositions. The same wrapper goes to
    // InputWithSuffix so that a click here can focus that field.
    val focusRequesterWrapper = remember { FocusRequesterWrapper(FocusRequester()) }
    // Tracks hasFocus of the whole column, which is true while the inner text field holds focus.
    var isFocused by remember { mutableStateOf(false) }
    // Parsing runs only on non-empty text, so clearing the field commits a null value rather than
    // parsing an empty string.
    Column(
        modifier = modifier
            .fillMaxWidth()
            // The whole input is clickable only while enabled and not already focused
            .conditional(enabled && !isFocused) {
                Modifier.debounceClickable {
                    onClick?.invoke()
                    // onClick runs before focus is requested, so the caller's handler sees the
                    // input still unfocused. Once focus arrives, isFocused turns true and the
                    // conditional above drops this click handler. Only a typed input takes focus.
                    if (userInput != null) focusRequesterWrapper.requestFocus()
                }
            }
            .onFocusChanged { focusState ->
                if (focusState.hasFocus != isFocused) {
                    // Only real transitions get through, so repeated callbacks with the same focus
                    // state report nothing.
                    isFocused = focusState.hasFocus
                    // Reports the value passed in, not the text being typed; on focus loss, an
                    // uncommitted edit appears only after the field's own commit.
                    onFocusChanged(value.value, focusState.hasFocus)
                }
            }
            .wrapContentHeight()
            .testTag("StepperInput"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label is drawn in the field before the value. Typed text is committed when the
        // field loses focus or on a keyboard action, which then reports the committed value.
        InputWithSuffix(
            enabled = enabled,
            readOnly = readOnlyWithColoredText,
            prefix = label.orEmpty(),
            suffix = suffix,
            formatter = decimalFormatter,
            userInput = userInput,
            value = value,
            placeholder = placeholder,
            onInputChanged = {},
            onInputDone = { committed -> onDone(committed.value) },
            onTextChanged = { fieldValue, syncWrapper ->
                val parsed = fieldValue.text.takeIf { it.isNotEmpty() }?.let(decimalFormatter::parse)
                syncWrapper.value = BigDecimalWrapper(parsed)
                onValueChanged(parsed)
            },
            focusRequester = focusRequesterWrapper,
            size = componentSize,
        )
        // Without a description no text row is added. With one, it is cut to a single ellipsized
        // line.
        if (description != null) {
            // The description follows enabled for its colour: primary text, or disabled text.
            Text(
                text = description,
                modifier = Modifier.testTag("StepperSubtitle"),
                color = if (enabled) AppTheme.tokensNew.text.primary else AppTheme.tokensNew.text.disabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typographyNew.bodySmall
            )
        }
    }
}

/**
 * The thicker focused border applies only to an editable field. Focused and read-only, for
 * example, keeps the normal width.
 */
@Composable
internal fun getBorderWidth(isFocused: Boolean, isReadOnly: Boolean): Dp {
    val dimens = AppTheme.dimens
    return if (isFocused && !isReadOnly) dimens.borderWidthFocused else dimens.borderWidth
}

// Stepper helpers that map sizes, leading variants, icon types and states
// to sizes, heights, colours, shapes and icons.

@Composable
internal fun Stepper.Size.getHeight(): Dp {
    // Each size maps to its own theme height; M, L and XL have no shared value.
    val dimens = AppTheme.dimens
    return when (this) {
        Stepper.Size.M -> dimens.heightM
        Stepper.Size.L -> dimens.heightL
        Stepper.Size.XL -> dimens.heightXL
    }
}

/**
 * The leading border does not show errors: ERROR uses the same default stroke as ENABLED, while
 * disabled and read-only take the strong stroke.
 */
@Composable
internal fun Stepper.State.getLeadingBorderColor(): Color {
    val tokensNew = AppTheme.tokensNew
    return when (this) {
        Stepper.State.DISABLED,
        Stepper.State.READ_ONLY,
        -> tokensNew.stroke.strong

        Stepper.State.ERROR,
        Stepper.State.ENABLED,
        -> tokensNew.stroke.defaultTokenNew
    }
}

/**
 * Buttons have two sizes: M for the M stepper, and L for both L and XL.
 */
@Composable
internal fun Stepper.Size.getButtonIconSize(): ButtonIconNew.Size {
    return when (this) {
        Stepper.Size.M -> ButtonIconNew.Size.M
        Stepper.Size.L,
        Stepper.Size.XL,
        -> ButtonIconNew.Size.L
    }
}

/**
 * Maps the button type to its icon, minus for MINUS and plus for PLUS.
 */
internal fun StepperIcon.Type.ProfitIcon(): ProfitIcon {
    return when (this) {
        StepperIcon.Type.MINUS -> ProfitIcons.Minus.icon
        StepperIcon.Type.PLUS -> ProfitIcons.Plus.icon
    }
}

/**
 * Same start-only rounding as the StepperSwitch clip, using the theme corner radius.
 */
@Composable
private fun getLeadingShape(): RoundedCornerShape {
    val dimens = AppTheme.dimens
    return RoundedCornerShape(
        topStart = dimens.cornerRadius,
        bottomStart = dimens.cornerRadius,
    )
}

// Two-label leading variants need at least the L size.
@Composable
internal fun getFinalSize(
    leading: Stepper.Leading?,
    size: Stepper.Size,
): Stepper.Size = when (leading) {
    // Without a leading label, or with a single label, the requested size is kept.
    null -> size

    is Stepper.Leading.Label -> size

    is Stepper.Leading.TwoLabels,
    is Stepper.Leading.TwoLabelsSwitch,
    -> {
        // Two labels stacked do not fit in M, so M is raised to L; L and XL stay as they are.
        if (size == Stepper.Size.M) Stepper.Size.L else size
    }
}

/**
 * Another decimal keyboard setting with a Done action, equal to keyboardOptions above.
 */
private val stepperKeyboardOptions = KeyboardOptions.Default.copy(
    keyboardType = KeyboardType.Decimal,
    imeAction = ImeAction.Done,
)

/**
 * Interactive preview. A price state in value or volume mode feeds derived values for the shown
 * number, suffix, prefix and description, and variant pickers change size, state, leading, button
 * flags and helper text. Typing or stepping writes back into the price and sets the button flags
 * from a 50 to 150 range.
 */
@Composable
fun StepperPreview() {
    // Single source of truth for the preview; every derived value below reads it, so each write
    // re-derives them all.
    val price = remember { mutableStateOf(StepperPreviewPrice()) }

    // The number shown: the volume in volume mode, otherwise the price value.
    val orderValue = remember {
        derivedStateOf {
            price.getPrice().run { if (useVolume) volume else value }
        }
    }

    // The currency appears as a suffix only in value mode; volume mode shows no suffix.
    val currencySymbol = remember {
        derivedStateOf {
            price.getPrice().run { if (useVolume) null else currency }
        }
    }

    // The in-field prefix "~" appears only in value mode.
    val topHelper = remember {
        derivedStateOf {
            price.getPrice().run { if (useVolume) null else "~" }
        }
    }

    // Below the field, volume mode shows the value followed by the currency, and value mode shows
    // the volume as a plain string, or nothing when no volume is set.
    val bottomText = remember {
        derivedStateOf {
            price.getPrice().run { if (useVolume) "$value $currency" else volume?.toPlainString() }
        }
    }

    // The helper text is an editable preview input, shown in the helper entry while it is
    // non-null.
    val helperText = rememberText("Helper text")
    // The first option is null, so the helper text can also be shown without any state.
    val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val placeholder = rememberText("Placeholder")
    // Size and state pickers offer every entry of their enums.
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

    // The range that switches the minus and plus buttons on and off when typed values are
    // committed.
    val minRate = BigDecimal.valueOf(50.0)
    val maxRate = BigDecimal.valueOf(150.0)

    val interpolator = StepperPreviewInterpolator(minRate)

    // Committed typed values go through onValueChanged, which sets the button flags and stores the
    // amount.
    val userInput = Stepper.UserInput(
        config = mockDecimalConfig,
        onValueChanged = remember(maxRate, minRate, minusEnabled, plusEnabled) {
            { amount: BigDecimal? ->
                minusEnabled.value = amount?.isGreaterOrEqual(minRate) == true
                // Example: 40 turns minus off and plus on, 120 turns both on, and 160 turns minus
                // on and plus off. A null amount turns both off.
                plusEnabled.value = amount?.isLessOrEqual(maxRate) == true
                // Stores the amount in the price state, so the derived values above update.
                price.updateDecimal(amount)
            }
        },
    )

    // The content lambda receives a helper and a modifier; the trailing lambda draws
    // StepperSkeleton with the modifier it gets.
    PreviewBox(
        content = { helper, modifier ->
            val stepperUserInput = userInput.copy(
                onFocusChanged = remember(helper) { StepperPreviewFocusChanged(helper) },
                onDone = remember(helper) { StepperPreviewKeyboardDone(helper) },
            )
            val onMinusValueClicked = remember(minusEnabled, minRate, plusEnabled, maxRate) {
                // Remembered against the flag states and bounds, so the handler is rebuilt only if
                // one of them changes.
                StepperPreviewValueChanged3(minusEnabled, plusEnabled, minRate, maxRate, price)
            }
            val onPlusValueClicked = remember(minusEnabled, minRate, plusEnabled, maxRate) {
                StepperPreviewValueChanged4(minusEnabled, plusEnabled, minRate, maxRate, price)
            }
            val onValueLongClicked = remember(minusEnabled, minRate, plusEnabled, maxRate) {
                StepperPreviewValueChanged5(minusEnabled, plusEnabled, minRate, maxRate, price)
            }
            val onValueDoubleClicked = remember(minusEnabled, minRate, plusEnabled, maxRate) {
                StepperPreviewValueChanged6(minusEnabled, plusEnabled, minRate, maxRate, price)
            }
            val onValueClicked = remember(helper) { StepperPreviewClicked(helper) }
            val onLeadingClicked = remember(helper, leading) {
                // Keyed on leading too, so the handler is rebuilt when another leading variant is
                // picked.
                StepperPreviewLeadingClicked(helper, leading, price)
            }
            val onHelperTagClicked = remember(helper) { StepperPreviewTagClicked(helper) }

            // The preview drives the internal stepper directly, so every option it offers is
            // reachable: the button flags, the prefix above, the subtitle below and the tags of
            // the helper text.
            StepperInternal(
                value = BigDecimalWrapper(orderValue.value),
                size = size.value,
                onMinusClick = onMinusValueClicked,
                onMinusLongClick = onValueLongClicked,
                onPlusClick = onPlusValueClicked,
                onPlusLongClick = onValueDoubleClicked,
                transformValueText = interpolator,
                decimalFormatter = MockDecimalFormatter,
                modifier = modifier,
                leading = leading.value,
                onValueClick = onValueClicked,
                onLeadingClicked = onLeadingClicked,
                userInput = stepperUserInput,
                state = state.value,
                isMinusEnabled = minusEnabled.value,
                isPlusEnabled = plusEnabled.value,
                helperText = helperText.value?.let {
                    // A single helper entry, built from the text, the chosen state and the tag
                    // handler; without text the list is empty.
                    persistentListOf(HelperText.Data(it.toTextData(), helperTextState.value, onHelperTagClicked))
                } ?: persistentListOf(),
                label = topHelper.value,
                placeholder = placeholder.value,
                description = bottomText.value,
                suffix = currencySymbol.value,
            )
        },
        variants = { scope ->
            scope.Input("Helper text", helperText)
            scope.Variant("Helper text state", helperTextState)
            scope.Variant("Size", size)
            scope.Variant("State", state)
            scope.Variant("Minus Enabled", minusEnabled)
            scope.Variant("Plus Enabled", plusEnabled)
            scope.Variant("Leading", leading)
            scope.Input("Placeholder", placeholder)
        }
    ) {
        // Skeleton for the preview's loading view, at full width with the modifier the lambda
        // receives.
        StepperSkeleton(it)
    }
}

/**
 * Horizontal padding by size: none for M, and the theme's L and XL paddings for the larger sizes.
 */
@Composable
private fun Stepper.Size.getPaddings() = with(AppTheme.dimens) {
    when (this@getPaddings) {
        Stepper.Size.M -> 0.dp
        Stepper.Size.L -> paddingL
        Stepper.Size.XL -> paddingXL
    }
}

/**
 * Uses compareTo, so scale does not matter: 1.0 and 1.00 count as equal here, unlike with equals.
 */
internal fun BigDecimal.isLessOrEqual(other: BigDecimal): Boolean {
    return this <= other
}

/**
 * Returns the same instance when the size already matches, so no new style is made on each
 * recomposition.
 */
private fun TextStyle.withFontSize(newSize: TextUnit): TextStyle {
    return if (fontSize == newSize) this else copy(fontSize = newSize)
}

/**
 * Also compareTo-based: 150.0 against 150 counts as equal, so the value passes.
 */
internal fun BigDecimal.isGreaterOrEqual(other: BigDecimal): Boolean {
    return this >= other
}

/**
 * The overloads use this to turn the raw BigDecimal into the wrapper that StepperInternal takes.
 */
private fun BigDecimal.wrap(): BigDecimalWrapper {
    return BigDecimalWrapper(this)
}

/**
 * Plain read of the state value; reading it inside derivedStateOf is what subscribes the derived
 * values.
 */
internal fun MutableState<StepperPreviewPrice>.getPrice(): StepperPreviewPrice {
    return value
}

/**
 * Replacing the whole value notifies every reader, including the derived values in the preview.
 */
internal fun MutableState<StepperPreviewPrice>.setPrice(newPrice: StepperPreviewPrice) {
    value = newPrice
}

/**
 * Stores the stepped amount where the preview price keeps it: in the volume in volume mode,
 * otherwise in the value.
 */
internal fun MutableState<StepperPreviewPrice>.updateDecimal(newValue: BigDecimal?) {
    // copy keeps the mode and the other field, so switching modes later still shows the amount
    // stored for that mode.
    setPrice(getPrice().run { if (useVolume) copy(volume = newValue) else copy(value = newValue) })
}
