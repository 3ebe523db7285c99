/*
 * Registers a Disposable with a CompositeDisposableWithLeakDetector, either fluently through addTo
 * or with +=.
 */
package com.pelvonex.utils

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addTo(
    compositeDisposable: CompositeDisposableWithLeakDetector
): Disposable {
    compositeDisposable.add(this)
    // Returning the receiver lets addTo end a subscribe chain.
    return this
}

operator fun CompositeDisposableWithLeakDetector.plusAssign(disposable: Disposable): Unit {
    add(disposable)
}
