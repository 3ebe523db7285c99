/*
 * Declares the category filter view model's contract: base view model plus row actions.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.category

import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IHotInstrumentCategoryFilterViewModel :
    IBaseViewModel,
    IInstrumentCategoryFilterRowActions
