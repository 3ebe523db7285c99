/*
 * Gives an instrument's rollover execution times: the nearest as a Date, and the lists as the long
 * values a Date is built from.
 */
package com.pelvonex.xmobile2.data.rollover.repository

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import java.util.Date

interface IRolloverRepository {

    fun getClosestFutureRollover(instrumentName: String): Maybe<Date>

    fun getRolloverDates(instrumentName: String): Single<List<Long>>

    fun getRolloverDatesMaybe(instrumentName: String): Maybe<List<Long>>
}
