/*
 * Three flags saying whether investment plans, interest and retirement are enabled.
 */
package com.pelvonex.save.ui.save

data class SaveAvailabilities(
    val investmentPlansEnabled: Boolean,
    val interestEnabled: Boolean,
    val retirementEnabled: Boolean,
)
