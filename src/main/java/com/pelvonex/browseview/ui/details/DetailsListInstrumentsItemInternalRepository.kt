package com.pelvonex.browseview.ui.details

import com.pelvonex.browseview.ui.adapter.detailsinstruments.DetailsListInstrumentItem
import com.pelvonex.utils.schedulers.ISchedulersFacade

/**
 * Holds the latest built item list, which the view model writes and observes.
 */
class DetailsListInstrumentsItemInternalRepository(
    private val schedulersFacade: ISchedulersFacade
) : BaseInstrumentItemRepository<DetailsListInstrumentItem>(
    schedulersFacade
)
