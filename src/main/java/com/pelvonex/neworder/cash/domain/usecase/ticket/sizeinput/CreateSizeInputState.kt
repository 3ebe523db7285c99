package com.pelvonex.neworder.cash.domain.usecase.ticket.sizeinput

import com.pelvonex.neworder.cash.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The class provides creation of size input remote state.
 * @property getAmountSizeInputRemoteState Creates [SizeInputRemoteState] for an amount input value.
 * @property getVolumeSizeInputRemoteState Creates [SizeInputRemoteState] for a volume input value.
 */
class CreateSizeInputState @Inject internal constructor(
    private val getAmountSizeInputRemoteState: GetAmountSizeInputRemoteState,
    private val getVolumeSizeInputRemoteState: GetVolumeSizeInputRemoteState,
) {
    /**
     * Picks the builder by the type of the edited value and passes only the matching config;
     * secondaryValue is forwarded unchanged.
     */
    fun resolveRemoteState(
        inputValue: SizeInputValue,
        sizeConfig: SizeConfig,
        secondaryValue: BigDecimal?
    ): SizeInputRemoteState {
        // The result fills the opposite input: an Amount edit yields a Volume state, and a Volume
        // edit yields an Amount state.
        return when (inputValue) {
            is SizeInputValue.Amount -> getAmountSizeInputRemoteState.createRemoteState(
                inputValue.value,
                sizeConfig.amount.config,
                secondaryValue
            )

            is SizeInputValue.Volume -> getVolumeSizeInputRemoteState.createRemoteState(
                inputValue.value,
                sizeConfig.volume.config,
                secondaryValue
            )
        }
    }
}
