package com.pelvonex.xmobile2.domain.usecase.changingvalue

import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import io.reactivex.rxjava3.core.Observable

/**
 * Holds the changing state a calculator reads to hold back its updates while the user is
 * changing a value.
 */
interface IChangingStateHolder {

    fun observeChangingState(): Observable<ChangingState>

    fun setChangingState(newState: ChangingState)
}
