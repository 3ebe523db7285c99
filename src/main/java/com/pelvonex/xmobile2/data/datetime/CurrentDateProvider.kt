/*
 * Singleton that supplies the current date by delegating each call to the injected ITime.
 */
package com.pelvonex.xmobile2.data.datetime

import com.pelvonex.utils.time.ITime
import java.util.Date
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class CurrentDateProvider @Inject constructor(private val time: ITime) : ICurrentDateProvider {
    override fun getCurrentDate(): Date = time.getCurrentDate()
}
