/*
 * Gives a logo URL for an instrument name, or null.
 */
package com.pelvonex.instruments

interface IInstrumentLogoUseCase {
    fun getLogoUrl(instrumentName: String): String?
}
