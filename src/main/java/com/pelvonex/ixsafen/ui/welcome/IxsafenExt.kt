/*
 * Adds debug-only verbose logging of subscribe, completion, success and error events to Rx
 * Completable and Single streams. Each subscription gets a label from describeInstance, held in a
 * Ref that the later hooks read. The counters behind the labels live in two process-wide maps
 * keyed by id, so numbering runs on across every stream that uses the same id.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.ixsafen.BuildConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

internal fun Completable.debugToLogcat(
    id: String, logger: ILogger
): Completable = if (BuildConfig.DEBUG) {
    // One ref is created per wrapped stream, not per subscription, so each new subscription
    // overwrites the label that all its hooks print; in release builds the receiver is returned
    // without any hooks.
    val labelRef = Ref.ObjectRef<String>()
    doOnSubscribe { d: Disposable ->
        labelRef.element = describeInstance(id)
        logger.logVerbose("${labelRef.element} onSubscribe => $d")
    }
        .doOnComplete { logger.logVerbose("${labelRef.element} onComplete") }
        .doOnError { e: Throwable -> logger.logErrorMessage(e, "${labelRef.element} onError => $e") }
} else this

internal fun <T : Any> Single<T>.debugToLogcat(
    id: String, logger: ILogger
): Single<T> = if (BuildConfig.DEBUG) {
    val labelRef = Ref.ObjectRef<String>()
    doOnSubscribe { d: Disposable ->
        labelRef.element = describeInstance(id)
        logger.logVerbose("${labelRef.element} onSubscribe => $d")
    }
        .doOnSuccess { t: T -> logger.logVerbose("${labelRef.element} onSuccess => $t") }
        .doOnError { e: Throwable -> logger.logErrorMessage(e, "${labelRef.element} onError => $e") }
} else this

/**
 * Builds a label from two per-id counters, both seeded at 1 and each incremented once per call;
 * called one after another with id "scan", it gives "#1 (1) [scan]" and then "#2 (2) [scan]".
 */
internal fun describeInstance(id: String): String {
    return getInstanceIdSeqMap().run {
        // getAndIncrement returns the value before the increment, which makes the first label for
        // an id start at 1.
        val instanceCount = getOrPut(id) { AtomicLong(1L) }.getAndIncrement() // ordinal number for log id
        val instanceCountConcurrent = getConcurrentInstanceCounter().getOrPut(id) { AtomicLong(1L) } // concurrent instances
        "#$instanceCount (${instanceCountConcurrent.getAndIncrement()}) [$id]"
    }
}

private val instanceIdSeqMap by lazy { ConcurrentHashMap<String, AtomicLong>() }
private val concurrentInstanceCounter by lazy { ConcurrentHashMap<String, AtomicLong>() }

private fun getConcurrentInstanceCounter(): MutableMap<String, AtomicLong> {
    return concurrentInstanceCounter
}

private fun getInstanceIdSeqMap(): MutableMap<String, AtomicLong> {
    return instanceIdSeqMap
}
