package com.pelvonex.ixsafen.data.service.response

import kotlinx.serialization.Serializable

/**
 * Domain object holding Ixsafen [sdkToken] required by SDK and workflowRunId as identification string
 * of Workflow flow running under given applicant document verification process
 */
@Serializable
data class IxsafenTokens(
    val sdkToken: String,
    val workflowRunId: String?
)
