package com.ixsafen.android.sdk.capture.internal.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The schedulers the SDK runs on; tests pass their own.
 */
class SchedulersProvider(
    val io: Scheduler = Schedulers.io(),
    val ui: Scheduler = AndroidSchedulers.mainThread(),
    val timer: Scheduler = Schedulers.computation(),
)
