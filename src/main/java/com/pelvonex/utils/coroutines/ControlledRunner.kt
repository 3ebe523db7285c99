package com.pelvonex.utils.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * Runs one block at a time: a call made while a block is running joins it and gets its result
 * instead of starting another.
 */
class ControlledRunner<T> {

    private val activeTask = AtomicReference<Deferred<T>?>(null)

    suspend fun execute(block: suspend () -> T): T {
        activeTask.get()?.let { return it.await() }
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            val result: T
            while (true) {
                if (activeTask.compareAndSet(null, newTask)) {
                    result = newTask.await()
                    break
                }
                val current = activeTask.get()
                if (current != null) {
                    newTask.cancel()
                    result = current.await()
                    break
                }
                yield()
            }
            result
        }
    }

    /**
     * Waits until the running block, if any, has finished; its result or failure is not passed on.
     */
    suspend fun awaitCurrent() {
        activeTask.get()?.join()
    }

    fun cancelCurrent() {
        activeTask.getAndSet(null)?.cancel()
    }
}
