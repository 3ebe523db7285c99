/*
 * Carries the open-positions screen's state, an optional pending effect and the callbacks the UI
 * calls on user actions in one immutable value. Every property has a default, with no-op
 * callbacks, so a caller supplies only the handlers it needs.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions

import com.pelvonex.portfolio.common.ui.model.InstrumentState
import java.math.BigDecimal

/**
 * As a data class, equals compares every property, including the function values, so two instances
 * are equal only when their lambdas are equal too.
 */
data class OpenPositionsData(
    val state: OpenPositionsState = OpenPositionsState(),
    val effect: OpenPositionsEffect? = null,
    val clearEffect : () -> Unit = {},
    val onInstrumentClick: (Int, Int) -> Unit = { _, _ ->  },
    val onPositionClick: (Long) -> Unit = {},
    val onCloseCheckedPositions: (InstrumentState) -> Unit = {},
    val onCloseSinglePosition: (InstrumentState, Long) -> Unit = { _, _ ->  },
    val onPositionChecked: (Long) -> Unit = {},
    val onSelectAll: (List<Long>) -> Unit = {},
    val onUnselectAll: () -> Unit = {},
    val onSellVolume: (InstrumentState) -> Unit = {},
    val onGoToInstrumentClick: (InstrumentState) -> Unit = {},
    val onErrorActionClick: () -> Unit = {},
    val onSetVolume: (BigDecimal) -> Unit = {},
    val onValueTyped: (BigDecimal?) -> Unit = {},
    val onChangeView: () -> Unit = {},
    val onGoToSort: () -> Unit = {},
)
