/*
 * Kotlin extension functions that pair an RxJava 3 source with the schedulers from
 * ISchedulersFacade and subscribe it in one call, plus a few combinators for zipping, validating,
 * pairing and retrying. The subscribe helpers differ in where work and callbacks run: io for both,
 * io subscription with main-scheduler delivery, main-scheduler delivery only, or io subscription
 * only. Most of them wrap each callback with safeConsumer or safeAction using the given logger
 * before passing it to subscribe. The default onError sends the throwable to
 * logger.logWarningException, so leaving out onError still records the error. Each helper returns
 * the Disposable, which callers can collect with addTo.
 */
package com.pelvonex.utils.extensions

import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import java.util.concurrent.TimeUnit

/**
 * Both subscribeOn and observeOn use the io scheduler, so upstream work and every callback run off
 * the main scheduler. onComplete and onNext default to doing nothing.
 */
public inline fun <T : Any> Observable<T>.subscribeAndObserveOnBackground(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}, noinline onNext: (T) -> Unit = {}): Disposable {
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getIoScheduler())
        .subscribe(onNext.safeConsumer(logger), onError.safeConsumer(logger), onComplete.safeAction(logger))
}

/**
 * Single version of the io-only helper: onSuccess and onError are both wrapped and delivered on
 * the io scheduler.
 */
public inline fun <T : Any> Single<T>.subscribeAndObserveOnBackground(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onSuccess: (T) -> Unit = {}): Disposable {
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getIoScheduler())
        .subscribe(onSuccess.safeConsumer(logger), onError.safeConsumer(logger))
}

/**
 * Completable.subscribe takes the completion Action first and the error Consumer second, so the
 * arguments are swapped relative to the parameter list.
 */
public inline fun Completable.subscribeAndObserveOnBackground(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}): Disposable {
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getIoScheduler())
        .subscribe(onComplete.safeAction(logger), onError.safeConsumer(logger))
}

// Callbacks are passed through as they are, without the logging wrappers.
public inline fun Completable.subscribeAndObserveOnIo(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}): Disposable {
    // Both stages use the io scheduler, as in subscribeAndObserveOnBackground; only the wrapping
    // differs.
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getIoScheduler())
        .subscribe(onComplete, onError)
}

/**
 * Unlike the Completable overload of the same name, every callback here must be passed explicitly
 * and each one is wrapped.
 */
public inline fun <T : Any> Observable<T>.subscribeAndObserveOnIo(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit), noinline onComplete: (() -> Unit), noinline onNext: (T) -> Unit): Disposable {
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getIoScheduler())
        .subscribe(onNext.safeConsumer(logger), onError.safeConsumer(logger), onComplete.safeAction(logger))
}

public inline fun <T : Any> Observable<T>.subscribeBy(logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}, noinline onNext: (T) -> Unit = {}): Disposable {
    // No scheduler is applied, so callbacks run wherever the source itself emits.
    return this.subscribe(onNext.safeConsumer(logger), onError.safeConsumer(logger), onComplete.safeAction(logger))
}

public inline fun <T : Any> Single<T>.subscribeBy(logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onSuccess: (T) -> Unit = {}): Disposable {
    return this.subscribe(onSuccess.safeConsumer(logger), onError.safeConsumer(logger))
}

public inline fun Completable.subscribeByObserveOnUI(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}): Disposable {
    // Only observeOn is applied: the upstream subscription happens on the calling thread unless
    // the source sets its own scheduler, and just the callbacks move to the main scheduler.
    return this.observeOn(schedulers.getMainScheduler())
        .subscribe(onComplete.safeAction(logger), onError.safeConsumer(logger))
}

public inline fun <T : Any> Observable<T>.subscribeByObserveOnUI(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}, noinline onNext: (T) -> Unit = {}): Disposable {
    return this.observeOn(schedulers.getMainScheduler())
        .subscribe(onNext.safeConsumer(logger), onError.safeConsumer(logger), onComplete.safeAction(logger))
}

public inline fun <T : Any> Single<T>.subscribeByObserveOnUI(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onSuccess: (T) -> Unit = {}): Disposable {
    return this.observeOn(schedulers.getMainScheduler())
        .subscribe(onSuccess.safeConsumer(logger), onError.safeConsumer(logger))
}

public inline fun Completable.subscribeOnBackground(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}): Disposable {
    // Work is subscribed on io while completion and errors are delivered on the main scheduler.
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getMainScheduler())
        .subscribe(onComplete.safeAction(logger), onError.safeConsumer(logger))
}

public inline fun <T : Any> Maybe<T>.subscribeMaybeOnBackground(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit), noinline onComplete: (T) -> Unit): Disposable {
    // onComplete receives the Maybe's value as its success consumer, so a Maybe that completes
    // empty invokes neither callback.
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getMainScheduler())
        .subscribe(onComplete.safeConsumer(logger), onError.safeConsumer(logger))
}

public inline fun <T : Any> Observable<T>.subscribeOnBackground(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}, noinline onNext: (T) -> Unit = {}): Disposable {
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getMainScheduler())
        .subscribe(onNext.safeConsumer(logger), onError.safeConsumer(logger), onComplete.safeAction(logger))
}

public inline fun <T : Any> Single<T>.subscribeOnBackground(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onSuccess: (T) -> Unit = {}): Disposable {
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getMainScheduler())
        .subscribe(onSuccess.safeConsumer(logger), onError.safeConsumer(logger))
}

// Callbacks are passed through as they are, without the logging wrappers.
public inline fun Completable.subscribeOnIo(schedulersFacade: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}): Disposable {
    // There is no observeOn, so callbacks run on whichever io thread finishes the work.
    return this.subscribeOn(schedulersFacade.getIoScheduler()).subscribe(onComplete, onError)
}

public inline fun <T : Any> Observable<T>.subscribeOnIo(schedulersFacade: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}, noinline onNext: (T) -> Unit = {}): Disposable {
    // Callbacks go to subscribe unwrapped; in RxJava an exception thrown from onNext cancels the
    // upstream and is routed to onError.
    return this.subscribeOn(schedulersFacade.getIoScheduler()).subscribe(onNext, onError, onComplete)
}

public inline fun <T : Any> Single<T>.subscribeOnIo(schedulersFacade: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onSuccess: (T) -> Unit = {}): Disposable {
    // Single version of subscribeOnIo: onSuccess and onError run on the io thread that produced
    // the result.
    return this.subscribeOn(schedulersFacade.getIoScheduler()).subscribe(onSuccess, onError)
}

/**
 * Zips a pair with one more value, e.g. (instrument, stepRules) with order gives a Triple.
 */
public fun <A : Any, B : Any, C : Any> Single<Pair<A, B>>.zipToTriple(other: SingleSource<C>): Single<Triple<A, B, C>> {
    // The pair from this Single is destructured into its two parts, and the third value comes from
    // other. If either source fails, the zipped Single fails.
    return zipWith(other) { (first, second), third -> Triple(first, second, third) }
}

public fun <T : Any, U : Any> Single<T>.againZipWith(other: SingleSource<U>): Single<Pair<T, U>> {
    // The Pair is emitted once both Singles succeed, e.g. 3 and "x" give Pair(3, "x").
    return this.zipWith(other) { first, second -> Pair(first, second) }
}

/**
 * Declared on the Observables object only for call syntax. A new Quadruple is emitted whenever any
 * source emits, but only after all four sources have emitted at least once.
 */
public fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> Observables.combineLatestQuadruple(source1: Observable<T1>, source2: Observable<T2>, source3: Observable<T3>, source4: Observable<T4>): Observable<Quadruple<T1, T2, T3, T4>> {
    val observable = Observable.combineLatest(source1, source2, source3, source4) { t1, t2, t3, t4 ->
        Quadruple(t1, t2, t3, t4)
    }
    return observable
}

public fun <T : Any, U : Any> Observable<T>.combineLatestPair(other: Observable<U>): Observable<Pair<T, U>> {
    // The two-argument RxKotlin Observables.combineLatest already yields Pair values, so no
    // combiner is needed.
    return Observables.combineLatest(this, other)
}

// The callbacks are wrapped here and wrapped again by subscribeBy.
public inline fun <T : Any> Observable<T>.subscribeOnIoObserveOnUi(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit) = { logger.logWarningException(it) }, noinline onComplete: (() -> Unit) = {}, noinline onNext: (T) -> Unit = {}): Disposable {
    val observable = this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getMainScheduler())
    val safeOnNext = onNext.safeConsumer(logger)
    val safeOnError = onError.safeConsumer(logger)
    val safeOnComplete = onComplete.safeAction(logger)
    // The method references turn the wrapped Consumer and Action back into Kotlin function types
    // so they match subscribeBy's parameters.
    return observable.subscribeBy(logger, safeOnError::accept, safeOnComplete::run, safeOnNext::accept)
}

// Errors of exactly the given class get an IgnoringNonfatalException attached as suppressed; every error is still re-emitted.
public inline fun <T : Any> Single<T>.ignoreErrorClass(ignoreClass: Class<*>): Single<T> {
    return this.onErrorResumeNext { error ->
        if (error.javaClass == ignoreClass) {
            error.addSuppressed(IgnoringNonfatalException(ignoreClass.name))
        }
        // The error is re-emitted in both branches, so the Single still fails; downstream code can
        // only tell the cases apart by reading the suppressed exceptions.
        Single.error<T>(error)
    }
}

public inline fun <T : Any> Single<T>.mapToMaybeOfCollection(): Maybe<List<T>> {
    // A success with value v becomes a Maybe of listOf(v), so the Maybe never completes empty;
    // errors pass through unchanged.
    return this.map { listOf(it) }.toMaybe()
}

// Widens the element type for snapshot providers; an empty collection is still emitted, not completed empty.
public fun <T : Any> Single<out Collection<T>>.toMaybeOfCollection(): Maybe<Collection<T>> {
    // For example, a Single<List<String>> becomes a Maybe<Collection<String>> holding the same
    // list.
    return this.map<Collection<T>> { it }.toMaybe()
}

public inline fun <T : Any> PublishRelay<T>.observeRelayOn(scheduler: Scheduler, strategy: BackpressureStrategy = BackpressureStrategy.DROP): Flowable<T> {
    // With DROP, items that arrive while the downstream has no outstanding request are discarded,
    // not buffered. Because observeOn keeps its own bounded buffer, drops start once that buffer
    // is full.
    return this.toFlowable(strategy).observeOn(scheduler)
}

public fun emitUnitOn(schedulers: ISchedulersFacade): Single<Unit> {
    // fromCallable runs on the subscribing thread; only delivery of Unit moves to the io
    // scheduler.
    return Single.fromCallable { Unit }.observeOn(schedulers.getIoScheduler())
}

public fun <T : Any> Single<T>.validateOrThrow(isValid: (T) -> Boolean, errorMessageProvider: (T) -> String): Single<T> {
    // errorMessageProvider is called only for values that fail isValid, and it receives the
    // rejected value.
    val single = this.map {
        if (!isValid(it)) {
            // Throwing inside map turns this Single into an error carrying the
            // RxValidationException.
            throw RxValidationException(errorMessageProvider(it))
        }
        it
    }
    return single
}

public inline fun CompositeDisposable.addTo(subscribe: Disposable) {
    // If the composite has already been disposed, RxJava's CompositeDisposable.add disposes the
    // given Disposable at once, and the Boolean it returns is discarded.
    this.add(subscribe)
}

// Pairs every item with the one before it; the first item is paired with null.
public fun <T : Any> Observable<T>.withPreviousSemiNullable(): Observable<Pair<T?, T>> {
    // scan emits the seed first, so for items a, b, c it produces (null, null), (null, a), (a, b),
    // (b, c).
    val scanned = this.scan(Pair<T?, T?>(null, null)) { previous, current -> Pair(previous.second, current) }
    // The filter removes only the seed, since T : Any keeps the source from emitting null, so the
    // !! cannot throw on the remaining pairs.
    return scanned.filter { it.second != null }.map { Pair(it.first, it.second!!) }
}

// Retries after the given delay while the predicate accepts the error, at most maxRetry times.
public inline fun <T : Any> Observable<T>.retry(noinline predicate: (Throwable) -> Boolean, maxRetry: Long, delayBeforeRetry: Long, timeUnit: TimeUnit): Observable<T> {
    // Each accepted error starts its own timer, so the wait is counted from that error. Attempts
    // are numbered 0, 1, 2, and so on. With maxRetry = 2, the first two accepted errors resubscribe
    // and the third is passed downstream; with maxRetry = 0, the first error fails after one delay.
    return this.retryWhen { errors ->
        val checkedErrors = errors.map { error -> if (predicate(error)) error else throw error }
        // retryWhen calls this handler once per subscription, so each subscriber gets its own
        // counter, which is shared across that subscriber's retries.
        var attemptCount = 0L
        // concatMap handles one error's timer at a time. An error rejected by the predicate is
        // thrown in the map above and ends the retry stream at once, with no delay.
        checkedErrors.concatMap { error ->
            val attempt = attemptCount++
            Observable.timer(delayBeforeRetry, timeUnit).map { if (attempt < maxRetry) attempt else throw error }
        }
    }
}

public inline fun <T : Any> Single<T>.retry(noinline predicate: (Throwable) -> Boolean, maxRetry: Long, delayBeforeRetry: Long, timeUnit: TimeUnit): Single<T> {
    // Before any error, a successful Single yields exactly one item, so singleOrError returns that
    // value. The final error passes through unchanged.
    return this.toObservable().retry(predicate, maxRetry, delayBeforeRetry, timeUnit).singleOrError()
}

public inline fun <T : Any> Maybe<T>.subscribeAndObserveOnBackground(schedulers: ISchedulersFacade, logger: ILogger, noinline onError: ((Throwable) -> Unit), noinline onComplete: (T) -> Unit): Disposable {
    // Maybe version of the io-only helper: the value goes to onComplete on the io scheduler, and
    // an empty completion invokes neither callback.
    return this.subscribeOn(schedulers.getIoScheduler()).observeOn(schedulers.getIoScheduler())
        .subscribe(onComplete.safeConsumer(logger), onError.safeConsumer(logger))
}
