package com.welrora.orca.ccr

import com.welrora.core.DeviceMetadata
import com.welrora.kyc.Attachment
import com.welrora.orca.internal.DataBundle
import com.welrora.orca.internal.WorkflowException

/**
 * What the CCR product hands back: the selfie taken and the device's metadata.
 */
data class CcrResult(val selfie: Attachment.Selfie?, val metadata: DeviceMetadata)

/**
 * Why the CCR product ended without a result; [reason] is the internal error's reason.
 */
class CcrError(val reason: String) : Throwable(reason)

internal fun ccrCompletionBlock(bundle: DataBundle): CcrResult = CcrResult(bundle.selfie, bundle.metadata)

internal fun ccrError(exception: WorkflowException): CcrError = CcrError(exception.reason)
