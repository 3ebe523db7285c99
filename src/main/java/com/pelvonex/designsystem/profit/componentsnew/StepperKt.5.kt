package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.utils.text.TextData
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * Copies the default options, so only the keyboard type and IME action differ from the defaults.
 */
val defaultKeyboardOptions = KeyboardOptions.Default.copy(
  keyboardType = KeyboardType.Decimal,
  imeAction = ImeAction.Done
)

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
  onTagClick: ((String) -> Unit)? = null,
  title: String? = null,
  subtitle: String? = null,
  prefix: String? = null,
  suffix: String? = null,
  onImeAction: (KeyboardActionScope.() -> Unit)? = null,
  onFocusChange: ((Boolean) -> Unit)? = null
) {
  // A single helper text entry is shown only when a text is given
  val arrayList = if (text != null) {
    // helperState and onTagClick reach the delegate only through this entry, so they are dropped
    // whenever text is null.
    persistentListOf(HelperText.Data(text, helperState, onTagClick))
  } else {
    // An empty list, never null, is passed when there is no text.
    persistentListOf()
  }
  // Every other argument is passed through unchanged, so defaults such as readOnly = true carry
  // over unless the caller overrides them.
  Stepper(
    value = value,
    size = size,
    onMinusClick = onMinusClick,
    onMinusPress = onMinusPress,
    onPlusClick = onPlusClick,
    onPlusPress = onPlusPress,
    valueInterpolator = valueInterpolator,
    formatter = formatter,
    userInput = userInput,
    modifier = modifier,
    leading = leading,
    onEditorChange = onEditorChange,
    onFocusLost = onFocusLost,
    state = state,
    enabled = enabled,
    readOnly = readOnly,
    textList = arrayList,
    title = title,
    subtitle = subtitle,
    prefix = prefix,
    suffix = suffix,
    onImeAction = onImeAction,
    onFocusChange = onFocusChange
  )
}
