/*
 * Resolves twelve month names through the injected string formatter when the object is built and
 * keeps them in list order. getMonthName then looks one up by its 1-based month number.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

class Month @Inject constructor(stringFormatter: IStringFormatter) : IMonth {

    /**
     * Each name is a plain String fetched once at construction. A formatter change after that is
     * not seen until a new Month is built.
     */
    private val months = listOf(
        stringFormatter.getString(R.string.Nm),
        stringFormatter.getString(R.string.Mm),
        stringFormatter.getString(R.string.Qm),
        stringFormatter.getString(R.string.Jm),
        stringFormatter.getString(R.string.Rm),
        stringFormatter.getString(R.string.Pm),
        stringFormatter.getString(R.string.Om),
        stringFormatter.getString(R.string.Km),
        stringFormatter.getString(R.string.Um),
        stringFormatter.getString(R.string.Tm),
        stringFormatter.getString(R.string.Sm),
        stringFormatter.getString(R.string.Lm)
    )

    // id is a 1-based month number
    override fun getMonthName(id: Int): String {
        // For example, id 1 returns the first entry and 12 the last. An id outside 1..12 throws
        // IndexOutOfBoundsException.
        return months[id-1]
    }
}
