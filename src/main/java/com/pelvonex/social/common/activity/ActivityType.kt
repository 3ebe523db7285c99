/*
 * Kind of an activity entry, either OPEN or CLOSE.
 */
package com.pelvonex.social.common.activity

enum class ActivityType {
    OPEN,
    CLOSE,
}
