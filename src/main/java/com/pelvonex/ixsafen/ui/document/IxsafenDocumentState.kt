/*
 * Document screen states: loading, an error whose message defaults to null, or content holding the
 * supported documents as an immutable list.
 */
package com.pelvonex.ixsafen.ui.document

import com.pelvonex.architecture.flow.mvi.MviState
import kotlinx.collections.immutable.ImmutableList
import com.pelvonex.ixsafen.domain.model.IxsafenSupportedDocument

sealed interface IxsafenDocumentState : MviState {
    data object Loading : IxsafenDocumentState

    data class Error(
        val message: String? = null
    ) : IxsafenDocumentState

    data class Content(
        val documents: ImmutableList<IxsafenSupportedDocument>
    ) : IxsafenDocumentState
}
