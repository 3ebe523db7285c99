/*
 * Sealed, Parcelable set of three pop targets after a top-up, so the chosen target can be passed
 * as a parcel argument.
 */
package com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class PopTopUpDestination : Parcelable {
    @Parcelize
    data object PopUpToSavingsList : PopTopUpDestination()

    @Parcelize
    data object PopUpToTopUpPortfolioInclusive : PopTopUpDestination()

    @Parcelize
    data object Back : PopTopUpDestination()
}
