/*
 * Pairs converted plain text with the start and end offsets of a span.
 */
package com.pelvonex.kidConsent.ui.utils

data class TextWithSpanIndexes(val text: String, val spanStart: Int, val spanEnd: Int)
