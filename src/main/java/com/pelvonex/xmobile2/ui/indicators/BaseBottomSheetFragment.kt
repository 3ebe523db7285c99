package com.pelvonex.xmobile2.ui.indicators

import androidx.annotation.LayoutRes
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.SingleActivityFragment

/**
 * Base of a sheet screen of the single activity driven by one view model, which the screen's
 * base observes for navigation and loading.
 */
abstract class BaseBottomSheetFragment<VM : IBaseViewModel>(@LayoutRes contentLayoutId: Int) :
    SingleActivityFragment(contentLayoutId) {

    abstract val viewModel: VM

    override val baseViewModel: IBaseViewModel?
        get() = viewModel
}
