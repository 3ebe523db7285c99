/*
 * Use-case contract whose Completable takes one action for the open case and an optional other
 * action, which defaults to doing nothing.
 */
package com.pelvonex.realRegistration

import com.pelvonex.utils.usecase.IBaseUseCase
import io.reactivex.rxjava3.core.Completable

interface IOpenRealContentUseCase : IBaseUseCase {
    fun handleOpenRealContentAvailability(
        onOpenRealAction: () -> Unit,
        onNotOpenRealAction: () -> Unit = {},
    ): Completable
}
