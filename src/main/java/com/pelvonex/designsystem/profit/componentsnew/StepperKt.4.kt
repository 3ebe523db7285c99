package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal

private val keyboardOptions = KeyboardOptions.Default.copy(
    keyboardType = KeyboardType.Number,
    imeAction = ImeAction.Done,
)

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
    val stepperWrapper = value.wrap()
    // Stays null when the caller passes no callback, so stepperInternal can tell a missing handler
    // from one that is present. A null value is dropped and never passed on.
    val onChangeWithValue = onChangeWithValue?.let { { value: BigDecimal? -> if (value != null) it(value) } }
    val onChangeRaw = onChangeRaw?.let { { value: BigDecimal? -> if (value != null) it(value) } }
    // stepperInternal reports values as nullable. These adapters forward only non-null values, so
    // the caller's handlers never receive null.
    val onMinusClick: (BigDecimal?) -> Unit = { value: BigDecimal? -> if (value != null) onMinusClick(value) }
    val onMinusPress: (BigDecimal?) -> Unit = { value: BigDecimal? -> if (value != null) onMinusPress(value) }
    val onPlusClick: (BigDecimal?) -> Unit = { value: BigDecimal? -> if (value != null) onPlusClick(value) }
    val onPlusPress: (BigDecimal?) -> Unit = { value: BigDecimal? -> if (value != null) onPlusPress(value) }
    // Unlike the change callbacks, this is always non-null. When the caller gives no handler, it
    // does nothing.
    val onAnyChange: (BigDecimal?) -> Unit = { value: BigDecimal? ->
        if (value != null) {
            onAnyChange?.invoke(value)
        }
    }

    // Arguments are positional, so their order must match stepperInternal's parameter list
    // exactly.
    stepperInternal(
        stepperWrapper,
        size,
        onMinusClick,
        onMinusPress,
        onPlusClick,
        onPlusPress,
        valueInterpolator,
        formatter,
        modifier,
        leading,
        onAnyChange,
        onClear,
        null,
        state,
        isEnabled,
        isFocusable,
        options,
        label,
        hint,
        suffix,
        null,
        onChangeWithValue,
        onChangeRaw,
    )
}
