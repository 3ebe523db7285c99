package com.welrora.orca.internal

import com.welrora.orca.kyc.KycTinFlowConfig

/**
 * Gives the TIN flow config of the running product, or null when it has no TIN flow.
 */
internal interface KycTinConfigProvider {
    val config: KycTinFlowConfig?
}
