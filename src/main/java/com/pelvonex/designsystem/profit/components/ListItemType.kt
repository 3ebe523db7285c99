/*
 * Describes the main content of a list item as one of four variants: value text, value text plus
 * instrument text, an instrument name, or a rating. Each variant compares and hashes through the
 * view states it wraps, so ListItemViewState's equality depends on those types' own equals. There
 * is no empty variant, so every list item must carry one of these.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("")
sealed class ListItemType {

    class Text(val valueTextViewState: ValueTextViewState) : ListItemType() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Text) return false

            if (valueTextViewState != other.valueTextViewState) return false

            return true
        }

        override fun hashCode(): Int {
            return valueTextViewState.hashCode()
        }

        override fun toString(): String {
            return "Text(valueTextViewState=$valueTextViewState)"
        }
    }

    /**
     * The hash is 31*v + i, where v is the value-state hash and i is the instrument-state hash.
     * For example, v=2 and i=5 give 67, while swapping them gives 157, so the two fields' hashes
     * are not interchangeable.
     */
    class TextPlusValue(
        val valueTextViewState: ValueTextViewState,
        val instrumentTextViewState: InstrumentTextViewState
    ) : ListItemType() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextPlusValue) return false

            if (valueTextViewState != other.valueTextViewState) return false
            if (instrumentTextViewState != other.instrumentTextViewState) return false

            return true
        }

        override fun hashCode(): Int {
            var result = valueTextViewState.hashCode()
            result = 31 * result + instrumentTextViewState.hashCode()
            return result
        }

        override fun toString(): String {
            return "TextPlusValue(valueTextViewState=$valueTextViewState, instrumentTextViewState=$instrumentTextViewState)"
        }
    }

    /**
     * Holds a single field, so both equality and hash match the wrapped name state exactly.
     */
    class Instrument(val instrumentNameViewState: InstrumentNameViewState) : ListItemType() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Instrument) return false

            if (instrumentNameViewState != other.instrumentNameViewState) return false

            return true
        }

        override fun hashCode(): Int {
            return instrumentNameViewState.hashCode()
        }

        override fun toString(): String {
            return "Instrument(instrumentNameViewState=$instrumentNameViewState)"
        }
    }

    /**
     * This is a separate class from ListItemTrailing.Rating. Because equals checks the class, the
     * two are never equal, even when they wrap the same RatingLength.
     */
    class Rating(val ratingLength: RatingLength) : ListItemType() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rating) return false

            if (ratingLength != other.ratingLength) return false

            return true
        }

        override fun hashCode(): Int {
            return ratingLength.hashCode()
        }

        override fun toString(): String {
            return "Rating(ratingLength=$ratingLength)"
        }
    }
}
