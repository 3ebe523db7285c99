/*
 * Five risk category levels from NEGLIGIBLE to SEVERE, with scale in declaration order and a
 * maximum scale value of 50.
 */
package com.pelvonex.instrumentinfo.domain.model.content.stock.esg

enum class RiskCategoryLevel {
    NEGLIGIBLE,
    LOW,
    MEDIUM,
    HIGH,
    SEVERE,
    ;

    companion object {
        val scale = listOf(
            NEGLIGIBLE, LOW, MEDIUM, HIGH, SEVERE,
        )
        const val MAX_SCALE_VALUE = 50
    }
}
