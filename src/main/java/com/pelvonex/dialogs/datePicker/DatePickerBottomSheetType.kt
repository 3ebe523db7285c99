/*
 * Holds the picker's mode and starting values as immutable data, grouped by unit (day, day with
 * time, month, quarter, year), with single, multiple or range variants in each group. The root is
 * sealed and every leaf is a @Parcelize data class, so a `when` over a value can be exhaustive and
 * any value can be written to a Parcel. Each leaf carries nullable rangeFrom, rangeTo and
 * requestId, and none of these values are checked here.
 */
package com.pelvonex.dialogs.datePicker

import android.os.Parcelable
import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.designsystem.profit2.utils.date.TimeUnit
import kotlinx.parcelize.Parcelize

// Date Picker -----------------------------------------------------------------------------------

sealed interface DatePickerBottomSheetType : Parcelable {

	// Day ---------------------------------------------------------------------------------------------

	sealed interface Day : DatePickerBottomSheetType {
		/**
		 * Every field is nullable, so a Single with all nulls is a valid value. Data class
		 * equality compares all four fields, requestId included.
		 */
		@Parcelize
		data class Single(val date: DateUnit.Day?, val rangeFrom: DateUnit.Day?, val rangeTo: DateUnit.Day?, val requestId: String?) : Day

		/**
		 * The list itself is non-null but may be empty or hold null entries.
		 */
		@Parcelize
		data class Multiple(val dates: List<DateUnit.Day?>, val rangeFrom: DateUnit.Day?, val rangeTo: DateUnit.Day?, val requestId: String?) : Day

		/**
		 * Nothing here requires start to come before end or to lie between rangeFrom and rangeTo,
		 * and either end may be null.
		 */
		@Parcelize
		data class Range(val start: DateUnit.Day?, val end: DateUnit.Day?, val rangeFrom: DateUnit.Day?, val rangeTo: DateUnit.Day?, val requestId: String?) : Day
	}

	// DayTime ------------------------------------------------------------------------------------------

	sealed interface DayTime : DatePickerBottomSheetType {
		/**
		 * Unlike date, time is non-null, so a TimeUnit is needed even when date is null.
		 */
		@Parcelize
		data class Single(val date: DateUnit.Day?, val time: TimeUnit, val rangeFrom: DateUnit.Day?, val rangeTo: DateUnit.Day?, val requestId: String?) : DayTime

		/**
		 * Both times are required while both days may be null.
		 */
		@Parcelize
		data class Range(val start: DateUnit.Day?, val end: DateUnit.Day?, val startTime: TimeUnit, val endTime: TimeUnit, val rangeFrom: DateUnit.Day?, val rangeTo: DateUnit.Day?, val requestId: String?) : DayTime
	}

	// Month -------------------------------------------------------------------------------------------

	sealed interface Month : DatePickerBottomSheetType {
		/**
		 * Same shape as Day.Single, but the typed fields keep a Day value out of a Month slot.
		 */
		@Parcelize
		data class Single(val date: DateUnit.Month?, val rangeFrom: DateUnit.Month?, val rangeTo: DateUnit.Month?, val requestId: String?) : Month

		@Parcelize
		data class Multiple(val dates: List<DateUnit.Month?>, val rangeFrom: DateUnit.Month?, val rangeTo: DateUnit.Month?, val requestId: String?) : Month

		@Parcelize
		data class Range(val start: DateUnit.Month?, val end: DateUnit.Month?, val rangeFrom: DateUnit.Month?, val rangeTo: DateUnit.Month?, val requestId: String?) : Month
	}

	// Quarter -----------------------------------------------------------------------------------------

	sealed interface Quarter : DatePickerBottomSheetType {
		@Parcelize
		data class Single(val date: DateUnit.Quarter?, val rangeFrom: DateUnit.Quarter?, val rangeTo: DateUnit.Quarter?, val requestId: String?) : Quarter

		@Parcelize
		data class Multiple(val dates: List<DateUnit.Quarter?>, val rangeFrom: DateUnit.Quarter?, val rangeTo: DateUnit.Quarter?, val requestId: String?) : Quarter

		@Parcelize
		data class Range(val start: DateUnit.Quarter?, val end: DateUnit.Quarter?, val rangeFrom: DateUnit.Quarter?, val rangeTo: DateUnit.Quarter?, val requestId: String?) : Quarter
	}

	// Year --------------------------------------------------------------------------------------------

	sealed interface Year : DatePickerBottomSheetType {
		@Parcelize
		data class Single(val date: DateUnit.Year?, val rangeFrom: DateUnit.Year?, val rangeTo: DateUnit.Year?, val requestId: String?) : Year

		@Parcelize
		data class Multiple(val dates: List<DateUnit.Year?>, val rangeFrom: DateUnit.Year?, val rangeTo: DateUnit.Year?, val requestId: String?) : Year

		/**
		 * Mirrors Day.Range, and a new variant under the sealed parent forces every exhaustive
		 * `when` to add a branch.
		 */
		@Parcelize
		data class Range(val start: DateUnit.Year?, val end: DateUnit.Year?, val rangeFrom: DateUnit.Year?, val rangeTo: DateUnit.Year?, val requestId: String?) : Year
	}
}
