/*
 * Orders DocumentErrorType values by descending priority taken from CompositeDocumentValidator.
 */
package com.welrora.orca.internal

class ValidationOrderComparator(private val validator: CompositeDocumentValidator) : Comparator<DocumentErrorType> {

    /**
     * Higher priority values go first in the list
     * */
    override fun compare(left: DocumentErrorType, right: DocumentErrorType): Int {
        // The operands are swapped, so PersonTooYoung (10) sorts before DocumentBlurred (2).
        return compareValues(
            CompositeDocumentValidator.priorityOf(validator, right),
            CompositeDocumentValidator.priorityOf(validator, left)
        )
    }
}
