/*
 * Maps a nullable amount to a display ReturnValue: null becomes a Default holding a dash,
 * otherwise the library toReturnValue runs with formatMoney text.
 */
package com.pelvonex.save.ui.common

import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.text.ReturnValue
import java.math.BigDecimal

internal fun BigDecimal?.toReturnValue(): ReturnValue {
    val defaultValue = this?.formatMoney() ?: "-"
    return if (this == null) {
        ReturnValue.Default(
            defaultValue,
        )
    } else {
        toReturnValue(
            formatWith = {
                defaultValue
            },
        )
    }
}
