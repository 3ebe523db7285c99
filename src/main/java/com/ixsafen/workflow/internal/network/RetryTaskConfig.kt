package com.ixsafen.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The texts of the retry screen.
 */
@Serializable
data class RetryTaskConfig(
    @SerialName("header_large")
    val headerLarge: String,
    @SerialName("header_small")
    val headerSmall: String,
    @SerialName("button_text")
    val buttonText: String,
)
