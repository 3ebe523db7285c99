package com.welrora.orca.internal

import com.welrora.core.DeviceMetadata
import com.welrora.kyc.Attachment

/**
 * What the CCR product collects: the selfie and the device's metadata (its location among them).
 */
internal class DataBundle(
    var selfie: Attachment.Selfie? = null,
    val metadata: DeviceMetadata = DeviceMetadata(),
)
