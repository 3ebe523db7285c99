/*
 * Reports wall-clock time in milliseconds since the Unix epoch.
 */
package com.pelvonex.utils.android

class TimeProvider {
    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
