package com.welrora.vision.document

/**
 * Defines the possible MRZ (Machine Readable Zone) validation policies.
 */
enum class MrzValidationPolicy {
    /**
     * Declaration order is STRONG, NORMAL, WEAK, and ordinal and compareTo follow it.
     */
    STRONG,
    NORMAL,
    WEAK
}
