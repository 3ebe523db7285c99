/*
 * Models a date picked at day, month, quarter or year granularity as parcelable data; each unit
 * converts to the LocalDate that starts its period, so units compare on one scale.
 */
package com.pelvonex.designsystem.profit2.utils.date

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed interface DateUnit : Parcelable {
    fun toLocalDate(): LocalDate

    @Parcelize
    data class Day(val day: Int, val month: Int, val year: Int) : DateUnit {

        override fun toLocalDate(): LocalDate {
            // Fields are not checked when built; an invalid day such as 31 in month 2 throws
            // DateTimeException only here.
            return LocalDate.of(year, month, day)
        }

        companion object
    }

    @Parcelize
    data class Month(val month: Int, val year: Int) : DateUnit {

        override fun toLocalDate(): LocalDate {
            return LocalDate.of(year, month, 1)
        }

        companion object
    }

    @Parcelize
    data class Quarter(val quarter: Int, val year: Int) : DateUnit {

        override fun toLocalDate(): LocalDate {
            // Quarter 2 gives 2*3-2 = 4, April; a quarter outside 1..4 yields a month that
            // LocalDate.of rejects.
            return LocalDate.of(year, (quarter * 3) - 2, 1)
        }

        companion object
    }

    @Parcelize
    data class Year(val year: Int) : DateUnit {

        override fun toLocalDate(): LocalDate {
            return LocalDate.of(year, 1, 1)
        }

        companion object
    }
}
