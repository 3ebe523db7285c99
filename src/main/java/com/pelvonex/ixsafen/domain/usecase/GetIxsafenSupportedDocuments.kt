/*
 * Fetches the repository's documents and maps each to a supported-document model, keeping their
 * order.
 */
package com.pelvonex.ixsafen.domain.usecase

import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.data.mapper.MapToIxsafenSupportedDocument
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class GetIxsafenSupportedDocuments @Inject constructor(
    private val ixsafenRepository: IIxsafenRepository,
    private val mapToIxsafenSupportedDocument: MapToIxsafenSupportedDocument,
) {

    /**
     * Suspends on the Rx source and rethrows its error here; an empty document list yields an
     * empty immutable list.
     */
    suspend fun fetchSupportedDocuments() =
        ixsafenRepository.getDocuments()
            .await()
            .documents
            .map(mapToIxsafenSupportedDocument::toSupportedDocument)
            .toImmutableList()
}
