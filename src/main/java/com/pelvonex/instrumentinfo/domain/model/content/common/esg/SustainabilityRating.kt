package com.pelvonex.instrumentinfo.domain.model.content.common.esg

/**
 * Fixed rating scale of five values, ascending from 1 to 5.
 */
object SustainabilityRating {

    /**
     * List of sustainability ratings in numbers.
     */
    val ratings = listOf(1, 2, 3, 4, 5)

}
