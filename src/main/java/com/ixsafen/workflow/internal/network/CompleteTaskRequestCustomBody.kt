/*
 * Serializable body wrapping an arbitrary JSON object under "data", with no fixed field schema.
 */
package com.ixsafen.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal class CompleteTaskRequestCustomBody(
    @SerialName("data") val data: JsonObject
)
