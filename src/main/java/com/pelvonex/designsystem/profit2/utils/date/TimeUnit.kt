package com.pelvonex.designsystem.profit2.utils.date

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeUnit(
    val hour: Int,
    val minute: Int,
) : Parcelable {
    companion object {
        private val NOON = TimeUnit(12, 0)

        /** Midnight, hour 0 minute 0: the time a selection starts from. */
        val ZERO = TimeUnit(0, 0)

        /**
         * Always returns the one shared NOON instance, hour 12 minute 0.
         */
        val noon get() = NOON
    }
}
