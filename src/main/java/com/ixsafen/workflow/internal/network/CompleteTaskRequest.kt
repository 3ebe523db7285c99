/*
 * Serializable JSON body carrying a "data" list of completion entries.
 */
package com.ixsafen.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CompleteTaskRequest(
    @SerialName("data") val data: List<CompletionMetaData>,
) {
    /**
     * uploadId serializes as "id"; type defaults to null when absent.
     */
    @Serializable
    data class CompletionMetaData(
        @SerialName("id") val uploadId: String,
        @SerialName("type") val type: String? = null,
    )
}
