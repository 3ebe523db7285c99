/*
 * Lifecycle control, start/stop and pause/resume, plus suspending waits for the connected or
 * disconnected state.
 */
package com.pelvonex.backend.xapi.xapi5

interface IXAPI5Resumer {
    fun start()
    fun stop()

    fun pause()
    fun resume()

    suspend fun awaitConnected()
    suspend fun awaitDisconnected()
}
