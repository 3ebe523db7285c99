/*
 * Builds the remote state for the size input by choosing a builder from the value's type. An
 * Amount value goes to GetAmountSizeInputRemoteState with the amount config, and a Volume value
 * goes to GetVolumeSizeInputRemoteState with the volume config. secondaryValue is passed unchanged
 * to whichever builder runs.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput

import com.pelvonex.neworder.cfd.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateSizeInputState @Inject constructor(
    private val getAmountSizeInputRemoteState: GetAmountSizeInputRemoteState,
    private val getVolumeSizeInputRemoteState: GetVolumeSizeInputRemoteState,
) {

    /**
     * The when has no else branch, so it compiles only while Amount and Volume are the sole
     * SizeInputValue subtypes; adding another subtype requires a new branch here.
     */
    fun createRemoteState(
        inputValue: SizeInputValue,
        sizeConfig: SizeConfig,
        secondaryValue: BigDecimal?,
    ): SizeInputRemoteState =
        when (inputValue) {
            is SizeInputValue.Amount -> {
                getAmountSizeInputRemoteState.buildRemoteState(
                    inputValue = inputValue.value,
                    amountInputConfig = sizeConfig.amount.config,
                    secondaryValue = secondaryValue,
                )
            }

            is SizeInputValue.Volume -> {
                getVolumeSizeInputRemoteState.buildRemoteState(
                    inputValue = inputValue.value,
                    volumeInputConfig = sizeConfig.volume.config,
                    secondaryValue = secondaryValue,
                )
            }
        }
}
