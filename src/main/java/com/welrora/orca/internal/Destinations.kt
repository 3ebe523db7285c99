package com.welrora.orca.internal

import com.welrora.kyc.KycInfo

/**
 * How a product ended successfully, as its flows hand it to the product's result listener.
 */
sealed class Destinations {
    /** The product is done; [result] is what it produced, if anything. */
    data class Success(val result: Any? = null) : Destinations()

    /** The identity verification is done with the collected data. */
    data class Completed(val value: KycInfo) : Destinations()

    /** The CCR product is done with its captures. */
    internal data class Ccr(val data: DataBundle) : Destinations()
}
