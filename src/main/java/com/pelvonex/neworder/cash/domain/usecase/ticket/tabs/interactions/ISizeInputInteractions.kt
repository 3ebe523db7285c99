/*
 * Declares the size input operations: switching the input mode suspends, reading the mode returns
 * a SizeInputState.InputMode, and the size is set from a nullable decimal or cleared.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions

import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import java.math.BigDecimal

interface ISizeInputInteractions {
    suspend fun switchInputMode(switchValue: SwitchValue)
    fun getInputMode(): SizeInputState.InputMode
    fun setSize(inputValue: BigDecimal?)
    fun clearSize()
}
