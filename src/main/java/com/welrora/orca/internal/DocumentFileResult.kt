/*
 * Three outcomes of handling a document file, each carrying the DocumentKind it concerns, so a
 * `when` over them is exhaustive.
 */
package com.welrora.orca.internal

sealed interface DocumentFileResult {
    val fileType: DocumentKind

    data class Success(
        override val fileType: DocumentKind,
    ) : DocumentFileResult

    data class IncorrectFormat(
        override val fileType: DocumentKind,
    ) : DocumentFileResult

    data class ExceedMaxSize(
        override val fileType: DocumentKind,
    ) : DocumentFileResult
}
