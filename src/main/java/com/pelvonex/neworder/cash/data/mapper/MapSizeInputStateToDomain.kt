/*
 * Turns the server's SizeInputState into RemoteSizeInputState, reading a valid size in the unit
 * opposite to the one the user entered. map chooses the expected unit from the domain Size. It
 * then delegates to mapVolumeValid or mapAmountValid for valid results and to mapInvalid for
 * rejected ones. Volumes are rebuilt from an unscaled long and its scale, amounts go through
 * fromCents, and stepper limits are copied into BigDecimal. Any unset oneof, or a valid size in
 * the same unit as the input, throws IllegalStateException.
 */
package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.bigdecimal.domain.ext.fromLongScaled
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.RemoteSizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputError
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.Size
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SizeInputState
import java.math.BigDecimal
import javax.inject.Inject

internal class MapSizeInputStateToDomain @Inject constructor() {

    // The calculated state carries the other unit: an amount input yields a volume and vice versa.
    fun map(
        primarySize: com.pelvonex.trading.cash.domain.model.size.Size,
        calculatedSizeInputState: SizeInputState
    ): RemoteSizeInputState {
        // Only the valid case differs between the branches. For example, an Amount input whose
        // response carries a VOLUME yields Valid with that volume, while an AMOUNT in the response
        // throws.
        return when (primarySize) {
            is com.pelvonex.trading.cash.domain.model.size.Size.Amount -> {
                when (calculatedSizeInputState.resultCase) {
                    SizeInputState.ResultCase.VALID -> {
                        mapVolumeValid(calculatedSizeInputState.valid)
                    }
                    SizeInputState.ResultCase.INVALID -> {
                        mapInvalid(calculatedSizeInputState.invalid)
                    }
                    SizeInputState.ResultCase.RESULT_NOT_SET, null -> throw IllegalStateException(
                        "Size value not set"
                    )
                }
            }
            is com.pelvonex.trading.cash.domain.model.size.Size.Volume -> {
                when (calculatedSizeInputState.resultCase) {
                    SizeInputState.ResultCase.VALID -> {
                        mapAmountValid(calculatedSizeInputState.valid)
                    }
                    SizeInputState.ResultCase.INVALID -> {
                        mapInvalid(calculatedSizeInputState.invalid)
                    }
                    SizeInputState.ResultCase.RESULT_NOT_SET, null -> throw IllegalStateException(
                        "Size value not set"
                    )
                }
            }
        }
    }

    /**
     * Only a VOLUME is accepted; its value comes from fromLongScaled with the scale sent beside
     * it.
     */
    private fun mapVolumeValid(valid: SizeInputState.Valid) =
        when (valid.size.valueCase) {
            Size.ValueCase.VOLUME -> {
                RemoteSizeInputState.Valid(
                    inputValue = valid.size.volume.value.fromLongScaled(valid.size.volume.scale)
                )
            }
            Size.ValueCase.AMOUNT -> throw IllegalStateException("Invalid size value")
            Size.ValueCase.VALUE_NOT_SET, null -> throw IllegalStateException("Size value not set")
        }

    /**
     * Mirror of mapVolumeValid for a Volume input: only an AMOUNT is accepted, and a VOLUME throws
     * "Invalid size value".
     */
    private fun mapAmountValid(valid: SizeInputState.Valid) =
        when (valid.size.valueCase) {
            Size.ValueCase.VOLUME -> throw IllegalStateException("Invalid size value")
            Size.ValueCase.AMOUNT -> {
                RemoteSizeInputState.Valid(
                    inputValue = valid.size.amount.fromCents()
                )
            }
            Size.ValueCase.VALUE_NOT_SET, null -> throw IllegalStateException("Size value not set")
        }

    /**
     * Stepper validation is the only invalid reason mapped; min, max and step are kept together in
     * SizeInputError.StepperValidationFailed.
     */
    private fun mapInvalid(invalid: SizeInputState.Invalid) =
        when (invalid.reasonCase) {
            SizeInputState.Invalid.ReasonCase.STEPPERVALIDATIONFAILED -> {
                // Each limit goes through its string form, so the BigDecimal holds exactly the
                // digits that toString prints.
                RemoteSizeInputState.Invalid(
                    reason = SizeInputError.StepperValidationFailed(
                        min = BigDecimal(invalid.stepperValidationFailed.min.toString()),
                        max = BigDecimal(invalid.stepperValidationFailed.max.toString()),
                        step = BigDecimal(invalid.stepperValidationFailed.step.toString())
                    )
                )
            }
            // An invalid state without a reason is handled like any other unset oneof and throws.
            SizeInputState.Invalid.ReasonCase.REASON_NOT_SET, null -> {
                throw IllegalStateException("Invalid reason not set")
            }
        }
}
