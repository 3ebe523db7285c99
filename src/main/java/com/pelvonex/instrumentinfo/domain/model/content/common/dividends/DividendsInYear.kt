package com.pelvonex.instrumentinfo.domain.model.content.common.dividends

/**
 * Holds a collection of dividends in calendar year [year].
 */
data class DividendsInYear(val year: Int, val dividends: List<Dividend>)
