/*
 * Hilt module, installed in the singleton component, that binds xapi5 interfaces to their
 * implementations.
 */
package com.pelvonex.backend.xapi.di

import com.pelvonex.backend.xapi.xapi5.IReconnectDetector
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.client.logger.XAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.reconnect.ReconnectDetector
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class Xapi5ModuleBinds {

    /**
     * Whenever IReconnectDetector is injected, Dagger supplies ReconnectDetector, which Dagger
     * must be able to construct.
     */
    @Binds
    abstract fun bindReconnectDetector(reconnectDetector: ReconnectDetector): IReconnectDetector
}
