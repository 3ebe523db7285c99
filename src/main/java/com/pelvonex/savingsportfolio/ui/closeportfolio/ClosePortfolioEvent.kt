/*
 * Lists the user actions the close-portfolio screen sends into its MVI flow. These are confirm,
 * cancel, two info taps that carry identifying strings, and expanding an instrument.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class ClosePortfolioEvent: MviEvent {
    data object OnConfirmButtonClick : ClosePortfolioEvent()

    data object OnCancelButtonClick : ClosePortfolioEvent()

    data class OnInstrumentInfoClick(
        val instrumentId: String,
        val category: String,
    ) : ClosePortfolioEvent()

    data class OnVolumeInfoClick(val description: String) : ClosePortfolioEvent()

    data object OnInstrumentExtend : ClosePortfolioEvent()
}
