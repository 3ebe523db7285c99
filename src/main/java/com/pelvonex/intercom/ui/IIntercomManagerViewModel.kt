/*
 * Marker interface that adds nothing to IBaseViewModel, so the view model can be referenced
 * through this type.
 */
package com.pelvonex.intercom.ui

import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IIntercomManagerViewModel : IBaseViewModel
