/*
 * Groups the volume and amount input configurations together with the allowAmountInvestment flag.
 */
package com.pelvonex.neworder.common.components.input.model.size

data class SizeConfig(
    val volume: SizeInputConfig.Volume,
    val amount: SizeInputConfig.Amount,
    val allowAmountInvestment: Boolean,
)
