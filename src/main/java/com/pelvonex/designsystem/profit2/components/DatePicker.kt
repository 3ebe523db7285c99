package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.designsystem.profit2.utils.date.TimeUnit
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.persistentListOf

sealed interface DatePicker {
    sealed interface Selection<T : DateUnit> {
        /**
         * The date field is typed DateUnit, not T, so T only tags the selection kind.
         */
        data class Single<T : DateUnit>(val date: DateUnit? = null) : Selection<T>
        data class Multiple<T : DateUnit>(val dates: ImmutableCollection<DateUnit> = persistentListOf()) :
            Selection<T>

        /**
         * No order between start and end is checked here, and either may be null.
         */
        data class Range<T : DateUnit>(val start: DateUnit? = null, val end: DateUnit? = null) :
            Selection<T>
    }

    sealed interface SelectionTime {
        /**
         * Times default to TimeUnit.ZERO rather than null, so an unset time looks the same as
         * midnight zero.
         */
        data class Single(val time: TimeUnit = TimeUnit.ZERO) : SelectionTime
        data class Range(val start: TimeUnit = TimeUnit.ZERO, val end: TimeUnit = TimeUnit.ZERO) :
            SelectionTime
    }
}
