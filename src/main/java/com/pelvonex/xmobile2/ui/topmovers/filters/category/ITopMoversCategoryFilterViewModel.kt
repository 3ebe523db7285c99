package com.pelvonex.xmobile2.ui.topmovers.filters.category

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.IInstrumentCategoryFilterRowActions

/**
 * The top movers' category sheet: its rows act through the shared category-row actions.
 */
interface ITopMoversCategoryFilterViewModel :
    IBaseViewModel,
    IInstrumentCategoryFilterRowActions
