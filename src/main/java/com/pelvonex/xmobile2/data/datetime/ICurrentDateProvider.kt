/*
 * Contract for obtaining the current date as a java.util.Date.
 */
package com.pelvonex.xmobile2.data.datetime

import java.util.Date

interface ICurrentDateProvider {
    fun getCurrentDate(): Date
}
