/*
 * Enumerates sector categories and maps an integer back to a sector by its declaration position.
 */
package com.pelvonex.savingsportfolio.domain.model

enum class SectorType {
    BASIC_MATERIALS,
    COMMUNICATION_SERVICES,
    CONSUMER_CYCLICAL,
    CONSUMER_DEFENSIVE,
    ENERGY,
    FINANCIAL_SERVICES,
    HEALTH_CARE,
    INDUSTRIALS,
    REAL_ESTATE,
    TECHNOLOGY,
    UTILITIES,
    CASH,
    CORPORATE,
    DERIVATIVE,
    GOVERNMENT,
    MUNICIPAL,
    SECURITIZED,
    UNRECOGNIZED;

    companion object {
        /**
         * getOrElse returns UNRECOGNIZED for any index outside 0..17, so both -1 and 18 give
         * UNRECOGNIZED.
         */
        fun fromIndex(index: Int): SectorType = SectorType.entries.getOrElse(index) { SectorType.UNRECOGNIZED }
    }
}
