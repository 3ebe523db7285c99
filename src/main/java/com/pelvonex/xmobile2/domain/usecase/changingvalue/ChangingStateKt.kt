package com.pelvonex.xmobile2.domain.usecase.changingvalue

import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import com.pelvonex.calculator.domain.model.changingvalue.isInProgress
import io.reactivex.rxjava3.core.Observable

/**
 * Lets only the IDLE states through, so whatever is mapped from them waits until the user
 * stops changing a value.
 */
fun Observable<ChangingState>.skipWhileChanging(): Observable<ChangingState> = filter { !it.isInProgress }
