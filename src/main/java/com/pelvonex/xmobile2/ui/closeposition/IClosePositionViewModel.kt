package com.pelvonex.xmobile2.ui.closeposition

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xui.header.IHeaderNavigator

/**
 * Combines the header-navigation and base view-model contracts without adding members.
 */
interface IClosePositionViewModel: IHeaderNavigator, IBaseViewModel
