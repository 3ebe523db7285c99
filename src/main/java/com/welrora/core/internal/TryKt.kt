/*
 * Chains Try values: success steps call their callback only on Success and pass a Failure's
 * exception along, and recovery steps call it only on Failure. None catch exceptions, so one
 * thrown by a callback reaches the caller.
 */
@file:JvmName("TryKt")

package com.welrora.core.internal

fun Any?.success(): Try<Any?> = Try.Success(this)

fun Throwable.failure(): Try<Any?> = Try.Failure(this)

fun Try<Any?>.flatMap(block: (Any?) -> Try<Any?>): Try<Any?> = when (this) {
    is Try.Failure -> this
    is Try.Success -> block(value)
}

fun Try<Any?>.mapCatching(block: (Any?) -> Any?): Try<Any?> = flatMap {
    block(it).success()
}

fun Try<Any?>.bind(f: (Any?) -> Try<Any?>): Try<Any?> = when (this) {
    is Try.Failure -> Try.Failure(exception)
    is Try.Success -> f(value)
}

/**
 * For example, success(2).map { (it as Int) + 1 } gives Success(3), and a Failure skips f.
 */
fun Try<Any?>.map(f: (Any?) -> Any?): Try<Any?> = when (this) {
    is Try.Failure -> Try.Failure(exception)
    is Try.Success -> Try.Success(f(value))
}

/**
 * Unlike map, this passes f's Try back unwrapped, while flatMapSuspend below wraps f's result in
 * Success.
 */
suspend fun Try<Any?>.mapSuspend(f: suspend (Any?) -> Try<Any?>): Try<Any?> = when (this) {
    is Try.Failure -> Try.Failure(exception)
    is Try.Success -> f(value)
}

fun Try<Any?>.recover(f: (Throwable) -> Any?): Try<Any?> = when (this) {
    is Try.Failure -> Try.Success(f(exception))
    is Try.Success -> Try.Success(value)
}

fun Try<Any?>.recoverWith(f: (Throwable) -> Try<Any?>): Try<Any?> = when (this) {
    is Try.Failure -> f(exception)
    is Try.Success -> Try.Success(value)
}

suspend fun Try<Any?>.flatMapSuspend(f: suspend (Any?) -> Any?): Try<Any?> = when (this) {
    is Try.Failure -> Try.Failure(exception)
    is Try.Success -> Try.Success(f(value))
}
