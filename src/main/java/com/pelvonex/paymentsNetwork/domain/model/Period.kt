/*
 * Parcelable enum of recurrence periods; each constant carries a @StringRes id for its label from
 * the localizations module's R.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelvonex.localizations.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Period(@StringRes val periodResId: Int): Parcelable {
    DAILY(R.string.ix),
    WEEKLY(R.string.lx),
    BIWEEKLY(R.string.hx),
    MONTHLY(R.string.jx),
    QUARTERLY(R.string.kx),
    BIANNUAL(R.string.gx)
}
