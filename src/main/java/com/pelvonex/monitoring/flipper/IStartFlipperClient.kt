/*
 * Single-operation contract for starting the Flipper debugging client.
 */
package com.pelvonex.monitoring.flipper

interface IStartFlipperClient {
    fun start()
}
