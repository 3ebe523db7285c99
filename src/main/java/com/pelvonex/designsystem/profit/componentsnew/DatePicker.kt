package com.pelvonex.designsystem.profit.componentsnew

import java.time.LocalDate

interface DatePicker {
  /**
   * Single's date and either date of a Range may be null.
   */
  sealed class Selection {
    data class Single(val date: LocalDate?) : Selection()
    data class Range(val start: LocalDate?, val end: LocalDate?) : Selection()
  }

  // Bounds of the days that can be picked; a null bound leaves that side open.
  sealed class SelectableDays {
    abstract val from: LocalDate?
    abstract val to: LocalDate?

    data class Range(override val from: LocalDate?, override val to: LocalDate?) :
        SelectableDays()

    /**
     * Both bounds are null, so neither side is limited.
     */
    data object All : SelectableDays() {
      override val from: LocalDate? = null
      override val to: LocalDate? = null
    }
  }
}
