/*
 * Maps a history list to view states in order, adding a one-based position and taking the offer
 * and CFD flags from each instrument.
 */
package com.pelvonex.social.ui.activity

import com.pelvonex.social.common.activity.HistoryActivityViewState
import com.pelvonex.social.domain.model.common.ActivityElement
import javax.inject.Inject

class HistoryActivityViewMapper @Inject constructor(
    private val activityViewMapper: ActivityViewMapper
) {
    private fun ActivityElement.toHistoryViewState(index: Int) = HistoryActivityViewState(
        activity = activityViewMapper.toViewState(this),
        showPrice = instrument.isInOffer,
        elementPosition = (index + 1),
        useCfdSyntax = instrument.isCfdSyntax
    )

    /**
     * The element at index 0 gets elementPosition 1, and an empty list yields an empty list.
     */
    fun map(historyList: List<ActivityElement>) = historyList.mapIndexed { index, element -> element.toHistoryViewState(index) }
}
