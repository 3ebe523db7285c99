/*
 * Result of fetching the disclaimer: consent text plus an error flag.
 */
package com.pelvonex.spanishDisclaimer.domain.model

data class SpanishDisclaimer(val consent: String, val error: Boolean)
