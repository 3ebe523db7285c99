/*
 * Declares size input: a setter that accepts null, a suspend switch apply, a reader for the
 * current SizeInputState input mode, and a reset.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions

import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState

import java.math.BigDecimal

interface ISizeInputInteractions {

    fun setSizeValue(inputValue: BigDecimal?)

    suspend fun applySwitchValue(switchValue: SwitchValue)

    fun getInputMode(): SizeInputState.InputMode

    fun resetSize()
}
