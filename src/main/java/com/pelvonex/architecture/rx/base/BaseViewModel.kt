/*
 * Base Android view model that runs RxJava work on schedulers from schedulersFacade and ties each
 * subscription to the view model's lifetime. Every subscribe helper below is a member extension.
 * It subscribes the stream with a default onError that logs a warning through logger, adds the
 * returned Disposable to a CompositeDisposableWithLeakDetector, and hands that Disposable back.
 * The shared composite is cleared in onCleared or through clear(). The withLoading wrappers post
 * true to liveState when a stream is subscribed and false when it emits or ends, so a screen can
 * observe a loading flag without touching the streams.
 */
package com.pelvonex.architecture.rx.base

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.plusAssign
import com.pelvonex.utils.extensions.catchErrors
import com.pelvonex.utils.extensions.subscribeAndObserveOnBackground
import com.pelvonex.utils.extensions.subscribeAndObserveOnIo
import com.pelvonex.utils.extensions.subscribeMaybeOnBackground
import com.pelvonex.utils.extensions.subscribeOnBackground
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subclasses supply the schedulers facade and logger; leakDetectorId only names the leak-detecting
 * composite.
 */
abstract class BaseViewModel(application: Application,
                             private val schedulersFacade: ISchedulersFacade,
                             val logger: ILogger,
                             leakDetectorId: String? = null) : AndroidViewModel(application), IBaseViewModel {
    /**
     * The composite's name falls back in order: leakDetectorId, then the class's canonical name,
     * which is null for anonymous or local classes, then the literal "BaseViewModel". For example,
     * a subclass com.x.FooViewModel built without an id gets the name "com.x.FooViewModel". The
     * property is open, so a subclass may override it, and every default composite argument below
     * then follows that override.
     */
    open val compositeDisposable = CompositeDisposableWithLeakDetector(leakDetectorId ?: javaClass.canonicalName
    ?: "BaseViewModel", logger = logger)

    /**
     * No initial value is set, so observers of liveState receive nothing until showLoading or
     * hideLoading is first called.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()

    override val liveState: MutableLiveData<Boolean>
        get() = loadingLiveData

    override val navigationEvent = SingleLiveEvent<NavDirections>(logger)
    override val messageEvent = SingleLiveEvent<NavigationData>(logger)

    /**
     * This call takes schedulersFacade as its first argument, which fits only the imported
     * top-level extension and not this member. If the two signatures ever matched, the call would
     * recurse into itself.
     */
    fun Completable.subscribeAndObserveOnBackground(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                                    onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                                    onComplete: () -> Unit = {}): Disposable {
        val disposable = subscribeAndObserveOnBackground(schedulersFacade, logger, onError, onComplete)
        // With the default composite, the subscription is disposed when the view model is cleared.
        // Passing another composite makes that composite's owner responsible for disposing it.
        composite += disposable
        return disposable
    }

    fun <T : Any> Maybe<T>.subscribeAndObserveOnBackground(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                                   onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                                   onComplete: (T) -> Unit = {}): Disposable {
        // For Maybe, the callback named onComplete receives the success value rather than taking
        // no argument.
        val disposable = subscribeAndObserveOnBackground(schedulersFacade, logger, onError, onComplete)
        composite += disposable
        return disposable
    }

    fun <T : Any> Observable<T>.subscribeAndObserveOnBackground(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                                        onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                                        onComplete: () -> Unit = {},
                                                        onNext: (T) -> Unit = {}): Disposable {
        val disposable = subscribeAndObserveOnBackground(schedulersFacade, logger, onError, onComplete, onNext)
        composite += disposable
        return disposable
    }

    fun <T : Any> Single<T>.subscribeAndObserveOnBackground(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                                    onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                                    onSuccess: (T) -> Unit = {}): Disposable {
        val disposable = subscribeAndObserveOnBackground(schedulersFacade, logger, onError, onSuccess)
        composite += disposable
        return disposable
    }

    /**
     * Same pattern, but it delegates to subscribeAndObserveOnIo, so both subscription and
     * observation go through the facade's io-based helper.
     */
    fun <T : Any> Observable<T>.subscribeAndObserveOnIo(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                                onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                                onComplete: () -> Unit = {},
                                                onNext: (T) -> Unit = {}): Disposable {
        val disposable = subscribeAndObserveOnIo(schedulersFacade, logger, onError, onComplete, onNext)
        composite += disposable
        return disposable
    }

    fun Completable.subscribeOnBackground(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                          onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                          onComplete: () -> Unit = {}): Disposable {
        val disposable = subscribeOnBackground(schedulersFacade, logger, onError, onComplete)
        composite += disposable
        return disposable
    }

    fun <T : Any> Maybe<T>.subscribeOnBackground(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                         onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                         onComplete: (T) -> Unit = {}): Disposable {
        // This helper delegates to subscribeMaybeOnBackground, whose name differs from the other
        // background helpers.
        val disposable = subscribeMaybeOnBackground(schedulersFacade, logger, onError, onComplete)
        composite += disposable
        return disposable
    }

    fun <T : Any> Observable<T>.subscribeOnBackground(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                              onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                              onComplete: () -> Unit = {},
                                              onNext: (T) -> Unit = {}): Disposable {
        val disposable = subscribeOnBackground(schedulersFacade, logger, onError, onComplete, onNext)
        composite += disposable
        return disposable
    }

    fun <T : Any> Single<T>.subscribeOnBackground(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                          onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                          onSuccess: (T) -> Unit = {}): Disposable {
        val disposable = subscribeOnBackground(schedulersFacade, logger, onError, onSuccess)
        composite += disposable
        return disposable
    }

    /**
     * The callbacks are wrapped with catchErrors and the logger before
     * subscribing. addTo registers the result in composite like the other helpers.
     */
    fun Completable.subscribeOnIo(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                  onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                  onSuccess: () -> Unit = {}): Disposable =
        subscribeOn(schedulersFacade.getIoScheduler())
                .subscribe(onSuccess.catchErrors(logger), onError.catchErrors(logger)).addTo(composite)

    /**
     * The subscribeOnIo variants subscribe directly here instead of delegating. They apply only
     * subscribeOn with the io scheduler and no observeOn, so callbacks run on whichever thread the
     * source emits on. Each callback is wrapped with catchErrors(logger) before subscribing.
     */
    fun <T : Any> Flowable<T>.subscribeOnIo(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                    onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                    onComplete: () -> Unit = {},
                                    onNext: (T) -> Unit = {}): Disposable =
        subscribeOn(schedulersFacade.getIoScheduler())
                .subscribe(onNext.catchErrors(logger), onError.catchErrors(logger), onComplete.catchErrors(logger)).addTo(composite)

    fun <T : Any> Observable<T>.subscribeOnIo(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                      onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                      onComplete: () -> Unit = {},
                                      onNext: (T) -> Unit = {}): Disposable =
        subscribeOn(schedulersFacade.getIoScheduler())
                .subscribe(onNext.catchErrors(logger), onError.catchErrors(logger), onComplete.catchErrors(logger)).addTo(composite)

    /**
     * Here a Single passes its value to onSuccess, and onError is wrapped the same way.
     */
    fun <T : Any> Single<T>.subscribeOnIo(composite: CompositeDisposableWithLeakDetector = compositeDisposable,
                                  onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                  onSuccess: (T) -> Unit = {}): Disposable =
        subscribeOn(schedulersFacade.getIoScheduler())
                .subscribe(onSuccess.catchErrors(logger), onError.catchErrors(logger)).addTo(composite)

    // The subscription is registered with the leak detector as soon as it is subscribed.
    fun Completable.subscribeOnIoWithLeakDetectorOnSubscribe(onError: (Throwable) -> Unit = { logger.logWarningException(it) },
                                                             onSuccess: () -> Unit = {}): Disposable =
        doOnSubscribe { compositeDisposable.add(it) }.subscribeOn(schedulersFacade.getIoScheduler())
                .subscribe(onSuccess.catchErrors(logger), onError.catchErrors(logger))

    /**
     * A completed run posts false twice, once in doOnComplete and again in doFinally. An error or
     * dispose posts false only once, through doFinally. The wrapper must be applied before one of
     * the subscribe helpers, because it changes the stream and does not subscribe it.
     */
    fun Completable.withLoadingCompletable(): Completable =
        doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .doFinally { hideLoading() }

    /**
     * The loading flag is cleared on every emitted item, not just the first. A stream with three
     * items posts false three times, and again in doFinally when it ends.
     */
    fun <T : Any> Observable<T>.withLoadingObservable(): Observable<T> =
        doOnSubscribe { showLoading() }
                .doOnNext { hideLoading() }
                .doFinally { hideLoading() }

    /**
     * Success and doFinally both post false, so a successful Single hides loading twice and a
     * failed one once.
     */
    fun <T : Any> Single<T>.withLoadingSingle(): Single<T> =
        doOnSubscribe { showLoading() }
                .doOnSuccess { hideLoading() }
                .doFinally { hideLoading() }

    /**
     * postValue can be called from any thread. Values posted before the main thread dispatches
     * collapse to the last one, so a quick true followed by false may deliver only false.
     */
    fun hideLoading() {
        liveState.postValue(false)
    }

    /**
     * This method and hideLoading are the only writers of liveState in this class.
     */
    fun showLoading() {
        liveState.postValue(true)
    }

    /**
     * Application-wide notifications are checked at call time through the application context; the
     * result is not cached.
     */
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()

    /**
     * This shows loading on each item. Combined with withLoadingObservable, the order of the
     * operators decides whether the flag ends as true or false after an item.
     */
    fun <T : Any> Observable<T>.withShowLoadingOnNext(): Observable<T> =
        doOnNext { showLoading() }

    /**
     * Clearing comes before super.onCleared, so subscriptions added through the default composite
     * stop before the view model finishes tearing down.
     */
    override fun onCleared() {
        compositeDisposable.clear()

        super.onCleared()
    }

    /**
     * Calls the same composite clear as onCleared but leaves the view model in use, so it can be
     * called partway through the view model's lifetime through IBaseViewModel.
     */
    override fun clear() {
        compositeDisposable.clear()
    }
}
