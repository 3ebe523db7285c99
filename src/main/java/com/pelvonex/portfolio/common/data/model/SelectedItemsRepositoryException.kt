/*
 * Exception whose message is the text passed to its constructor.
 */
package com.pelvonex.portfolio.common.data.model

class SelectedItemsRepositoryException(
    private val errorMessage: String
) : Exception() {
    override val message: String
        get() = errorMessage
}
