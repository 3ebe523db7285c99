package com.pelvonex.ixsafen.domain.usecase

import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.data.mapper.MapToIxsafenSupportedDocument
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.rx3.await

class GetIxsafenSupportedDocuments(
    private val ixsafenRepository: IIxsafenRepository,
    private val mapToIxsafenSupportedDocument: MapToIxsafenSupportedDocument,
) {

    /**
     * Only the first list in the token response's documents is mapped, and first() throws
     * NoSuchElementException when that list is empty.
     */
    suspend fun fetchSupportedDocuments() =
        ixsafenRepository.getIxsafenTokens()
            .await()
            .documents
            .first()
            .map(mapToIxsafenSupportedDocument::toSupportedDocument)
            .toImmutableList()
}
