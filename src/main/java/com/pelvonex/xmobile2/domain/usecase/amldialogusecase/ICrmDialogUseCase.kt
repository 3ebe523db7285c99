/*
 * Declares an untyped Maybe that emits at most one CRM dialog.
 */
package com.pelvonex.xmobile2.domain.usecase.amldialogusecase

import io.reactivex.rxjava3.core.Maybe

interface ICrmDialogUseCase {
    fun observeDialog(): Maybe<*>
}
