/*
 * Adds the receiver to a leak-detecting container and returns it for chaining.
 */
package com.pelvonex.monitoring.complain

import io.reactivex.rxjava3.disposables.Disposable

internal fun Disposable.addTo(compositeDisposable: CompositeDisposableWithLeakDetector): Disposable {
    compositeDisposable.add(this)
    return this
}
