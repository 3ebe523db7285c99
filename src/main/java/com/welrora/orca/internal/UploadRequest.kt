/*
 * Holds a workflow id and KYC info; its toString labels it Input.
 */
package com.welrora.orca.internal

import com.welrora.kyc.KycInfo

internal data class UploadRequest(
    val workflowId: String,
    val kycInfo: KycInfo,
) {
    override fun toString(): String = "Input(workflowId=$workflowId, kycInfo=$kycInfo)"
}
