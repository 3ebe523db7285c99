/*
 * Builds anonymous Consumer2 and StartableConsumer instances from lambdas, each hook defaulting to
 * a no-op so callers pass only what they need.
 */
package com.welrora.vision.internal

internal fun <T> consumer(onConsume: (T) -> Unit = {}) = object : Consumer2<T> {
    override suspend fun consume(item: T) = onConsume(item)
}

internal fun <T> startableConsumer(
    onStart: () -> Unit = {},
    onStop: () -> Unit = {},
    onConsume: (T) -> Unit = {}
) = object : StartableConsumer<T> {
    override suspend fun consume(item: T) = onConsume(item)
    override fun start() = onStart()
    override fun stop() = onStop()
}
