/*
 * Declares a lookup of a nullable Int icon for an instrument group.
 */
package com.pelvonex.xmobile2.domain.repository

import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup

interface IGroupIconRepository {
    fun getGroupIcon(instrumentGroup: InstrumentGroup): Int?
}
