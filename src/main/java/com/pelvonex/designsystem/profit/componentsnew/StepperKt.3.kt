package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.utils.text.TextData
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Draws the optional leading labels; leading variants other than the three handled below draw
 * nothing.
 */
@Composable
private fun renderLeading(
    enabled: Boolean,
    leading: Stepper.Leading,
    onClick: () -> Unit,
    modifier: Modifier,
) {

    when (leading) {
        is Stepper.Leading.Label -> {
            // A single label passes no second text and a false flag.
            renderLabels(
                leading.text,
                null,
                false,
                enabled,
                onClick,
                modifier,
            )
        }

        is Stepper.Leading.TwoLabelsSwitch -> {
            // Differs from TwoLabels only in the true third argument.
            renderLabels(leading.first, leading.second, true, enabled, onClick, modifier)
        }

        is Stepper.Leading.TwoLabels -> {
            renderLabels(leading.first, leading.second, false, enabled, onClick, modifier)
        }

        else -> {}
    }
}

/**
 * Built once at file level and shared by every Stepper; copy keeps the base options' other
 * settings.
 */
private val keyboardOptions = KeyboardOptions.h.a().copy(
    keyboardType = KeyboardType.b.b(),
    imeAction = ImeAction.b.b(),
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
    onValueChange: ((BigDecimal) -> Unit)? = null,
    onLeadingClick: (() -> Unit)? = null,
    state: Stepper.State = Stepper.State.ENABLED,
    inputEnabled: Boolean = true,
    buttonsEnabled: Boolean = true,
    helperText: TextData? = null,
    helperTextState: HelperText.State? = null,
    helperTextAction: ((String) -> Unit)? = null,
    label: String? = null,
    suffix: String? = null,
    testTag: String? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
) {
    // A single helper text becomes a one-element list; without one the list is empty.
    val helperTexts: PersistentList<HelperText.Data> = helperText?.let {
        // helperTextState and helperTextAction are dropped when helperText is null.
        persistentListOf(HelperText.Data(it, helperTextState, helperTextAction))
    } ?: persistentListOf()

    // Arguments are passed positionally, so their order must match the list-based overload's
    // parameters exactly.
    Stepper(
        value,
        size,
        onMinusClick,
        onMinusPress,
        onPlusClick,
        onPlusPress,
        valueInterpolator,
        formatter,
        modifier,
        leading,
        onValueChange,
        onLeadingClick,
        state,
        inputEnabled,
        buttonsEnabled,
        helperTexts,
        label,
        suffix,
        testTag,
        onFocusChanged,
        onTextChange,
    )
}
