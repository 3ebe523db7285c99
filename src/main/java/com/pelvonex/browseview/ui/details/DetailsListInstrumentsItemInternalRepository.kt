/*
 * Stores details list items in a repository typed to DetailsListInstrumentItem; since the class
 * body is empty, all storage and observation behaviour comes from BaseInstrumentItemRepository.
 */
package com.pelvonex.browseview.ui.details

import com.pelvonex.browseview.ui.adapter.detailsinstruments.DetailsListInstrumentItem
import com.pelvonex.utils.schedulers.ISchedulersFacade
import javax.inject.Inject

class DetailsListInstrumentsItemInternalRepository @Inject constructor(
    private val schedulersFacade: ISchedulersFacade
) : BaseInstrumentItemRepository<DetailsListInstrumentItem>(
    schedulersFacade
)
