/*
 * Contract for a stream of popular hot instruments.
 */
package com.pelvonex.xmobile2.domain.usecase.hotinstruments.popularhot

import io.reactivex.rxjava3.core.Observable

interface IPopularHotInstrumentsUseCase {
  fun observePopularInstruments(): Observable<*>
}
