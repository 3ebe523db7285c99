/*
 * Builds the StepperDetails for a stepper. It reuses the details already nested in StepperData,
 * and otherwise falls back to defaults at the given maximum volume.
 */
package com.pelvonex.portfolio.openPositions.ui.stepper

import javax.inject.Inject
import com.pelvonex.portfolio.common.ui.model.StepperDetails
import java.math.BigDecimal

class MapToStepperDetails @Inject constructor() {
    private fun createDefaultDetails(aggregatedValue : BigDecimal): StepperDetails {
        return StepperDetails(
            currentValue = aggregatedValue,
            isPlusEnabled = false,
            isMinusEnabled = true,
            isError = false,
        )
    }

    fun toStepperDetails(
        stepperData: StepperData?,
        maxVolume: BigDecimal?
    ): StepperDetails {
        // With no stepper data and a null maxVolume, the fallback sits at zero, with plus disabled
        // and minus enabled.
        return stepperData?.volumeDetails?.stepperDetails ?: createDefaultDetails(
            maxVolume ?: BigDecimal.ZERO
        )
    }
}
