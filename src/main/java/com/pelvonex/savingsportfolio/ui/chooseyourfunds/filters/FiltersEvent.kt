/*
 * Lists the user actions that the filters screen sends into its MVI flow, as a sealed hierarchy so
 * that handlers can match every case exhaustively.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters

sealed interface FiltersEvent : MviEvent {

    data object OnBackClick : FiltersEvent

    data object OnSetToDefaultClick : FiltersEvent

    data class OnAutomaticReinvestmentClick(val isChecked: Boolean) : FiltersEvent

    data class OnSmartFilterClick(val isChecked: Boolean) : FiltersEvent

    data class OnRatingChipClick(
        val rating: String,
        val isSelected: Boolean
    ) : FiltersEvent

    data class OnCurrencyChipClick(
        val currency: String,
        val isSelected: Boolean
    ) : FiltersEvent

    /**
     * Identifies the sector by its index rather than by a name, unlike the rating and currency
     * events.
     */
    data class OnIndustrySectorClick(
        val sectorIndex: Int,
        val isSelected: Boolean
    ) : FiltersEvent

    data object OnCancelClick : FiltersEvent

    /**
     * Carries a complete Filters value to apply, not a single change.
     */
    data class OnApplyClick(val filters: Filters) : FiltersEvent

    data object OnNotificationLinkClick : FiltersEvent
}
