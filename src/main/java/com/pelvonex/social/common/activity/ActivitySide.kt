/*
 * Side of an activity entry, either BUY or SELL.
 */
package com.pelvonex.social.common.activity

enum class ActivitySide {
    BUY,
    SELL,
}
