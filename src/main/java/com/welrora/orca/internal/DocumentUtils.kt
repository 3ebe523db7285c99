package com.welrora.orca.internal

import com.welrora.kyc.Document
import com.welrora.kyc.KycInfo

/**
 * Returns the document of this KYC info, storing a new empty one first when none is set.
 */
internal fun KycInfo.getOrCreateDocument(): Document =
    document ?: Document().also { document = it }
