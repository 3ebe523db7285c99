package com.pelvonex.neworder.common.components.input.model.size

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.neworder.common.components.input.interpolator.SizeInputValueInterpolator

/**
 * Immutable state for a single component render.
 * Contains information required for a component to render what user is interacting with.
 */
data class SizeInputState(
    val primaryValue: SizeInputValue,
    val secondaryValue: SizeInputValue,
    val inputMode: InputMode,
    val interpolator: SizeInputValueInterpolator,
    val decimalFormatter: DecimalFormatter,
    val plusEnabled: Boolean,
    val minusEnabled: Boolean,
    val switchEnabled: Boolean,
    val maxDecimalDigits: Int,
) {
    /**
     * This enum is separate from SizeInputType even though both have the same two entries.
     * Converting between them needs an explicit mapping.
     */
    enum class InputMode {
        VOLUME, AMOUNT;
    }
}
