/*
 * Wrappers for callbacks. addAction prepends a side effect. catchErrors rethrows
 * UnrecoverableException but logs any other throwable as fatal and swallows it. safeConsumer and
 * safeAction adapt those guarded lambdas into RxJava Consumer and Action.
 */
package com.pelvonex.utils.extensions

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.UnrecoverableException
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * The extra action runs first; if it throws, the wrapped function is not called.
 */
fun <T> ((T) -> Unit).addAction(action: () -> Unit): ((T) -> Unit) =
    { param ->
        action()
        this(param)
    }

fun <T, U> ((T, U) -> Unit).addAction(action: () -> Unit): ((T, U) -> Unit) =
    { param1, param2 ->
        action()
        this(param1, param2)
    }

fun (() -> Unit).catchErrors(logger: ILogger): (() -> Unit) = {
    try {
        this()
    } catch (e: UnrecoverableException) {
        throw e
    } catch (best_course: Throwable) {
        logger.logFatalException(best_course)
    }
}

fun <T> ((T) -> Unit).catchErrors(logger: ILogger): (T) -> Unit = { param: T ->
    try {
        this(param)
    } catch (e: UnrecoverableException) {
        throw e
    } catch (best_course: Throwable) {
        logger.logFatalException(best_course)
    }
}

/**
 * Rx callback that runs this function through [catchErrors].
 */
fun <T : Any> ((T) -> Unit).safeConsumer(logger: ILogger): Consumer<T> = Consumer(catchErrors(logger))

/**
 * No error from this Action reaches RxJava except UnrecoverableException.
 */
fun (() -> Unit).safeAction(logger: ILogger): Action = Action(catchErrors(logger))
