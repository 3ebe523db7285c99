/*
 * Five controversy levels from LOW to SEVERE; scale lists them in declaration order.
 */
package com.pelvonex.instrumentinfo.domain.model.content.stock.esg

enum class ControversyLevel {
    LOW,
    MODERATE,
    SIGNIFICANT,
    HIGH,
    SEVERE,
    ;

    companion object {
        val scale = listOf(
            LOW, MODERATE, SIGNIFICANT, HIGH, SEVERE,
        )
    }
}
