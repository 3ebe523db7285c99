/*
 * Enumerates the three states a bond can have: opened, advertisement or unavailable.
 */
package com.pelvonex.save.domain.model

enum class BondStatus {
    OPENED,
    ADVERTISEMENT,
    UNAVAILABLE,
}
