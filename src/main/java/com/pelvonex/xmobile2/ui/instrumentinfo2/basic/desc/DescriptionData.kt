/*
 * Holds a description text and a visibility flag; fromFundSelector sets visible only when the fund
 * selector's description is non-null and non-empty, and copies the description as is.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.desc

import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector

data class DescriptionData(
    val visible: Boolean = false,
    val description: String? = ""
) {

    companion object {
        fun fromFundSelector(
            fundSelector: FundSelector
        ): DescriptionData {
            return DescriptionData(
                fundSelector.description?.isNotEmpty() == true,
                fundSelector.description
            )
        }
    }
}
