package com.welrora.vision.internal

/**
 * Takes each item of a stream; throwing a [Failure] rejects the current frame.
 */
interface Consumer<T> {
    suspend fun consume(item: T)
}

typealias Consumer2<T> = Consumer<T>
