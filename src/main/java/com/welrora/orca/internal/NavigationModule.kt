/*
 * Factory for the navigation pieces of a flow: a navigator over the NavHostController, a
 * system-bars controller over the SystemUiController, the main coordinator, the router, the
 * dispatcher and a send channel into the coordinator. Each method builds a new instance from its
 * own arguments and does not read the constructor properties. The calls depend on each other's
 * results: build the navigator and the system-bars controller before createMainCoordinator or
 * provideNavigationRouter, the coordinator before createCoordinatorChannel, and the router before
 * provideNavigationDispatcher.
 */
package com.welrora.orca.internal

import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause2

internal class NavigationModule(
    val navHostController: NavHostController,
    val systemUiController: SystemUiController
) {

    /**
     * Each call creates a new wrapper, and that wrapper sets up its own forwarding channel from
     * the given scope and coordinator.
     */
    fun createCoordinatorChannel(
        mainCoordinator: NavigationCoordinator4,
        coroutineScope: CoroutineScope
    ): OutboundChannel {
        return CoordinatorSendChannel(coroutineScope, mainCoordinator)
    }

    fun createNavigator(navHostController: NavHostController): Navigator2 {
        return NavHostNavigator(navHostController)
    }

    fun createSystemBarsController(systemUiController: SystemUiController): SystemBarsController {
        return SystemBarsControllerImpl(systemUiController)
    }

    fun createMainCoordinator(
        repository: FlowContext,
        orcaDestroyer: OrcaDestroyer,
        navigator: Navigator2,
        systemBarsController: SystemBarsController,
        navigationAnalytics: FlowPolicy
    ): NavigationCoordinator4 {
        // Arguments go to the constructor by position, in the same order this method receives
        // them.
        return NavigationCoordinator4(
            repository,
            orcaDestroyer,
            navigator,
            systemBarsController,
            navigationAnalytics
        )
    }

    /**
     * Takes the same first four dependency types as createMainCoordinator plus a TextFormatter,
     * and passes all five by position.
     */
    fun provideNavigationRouter(
        flavor: FlowContext,
        screenEnvironment: OrcaDestroyer,
        navigator: Navigator2,
        backNavigationHandler: SystemBarsController,
        textFormatter: TextFormatter,
    ): NavigationRouter = NavigationRouter(
        flavor,
        screenEnvironment,
        navigator,
        backNavigationHandler,
        textFormatter,
    )

    fun provideNavigationDispatcher(
        navigationRouter: NavigationRouter,
        coroutineScope: CoroutineScope,
    ): NavigationDispatcher = NavigationDispatcher(navigationRouter, coroutineScope)

    // Passes every call on to the channel that forwards elements to the coordinator.
    private class CoordinatorSendChannel(
        scope: CoroutineScope,
        coordinator: NavigationCoordinator4
    ) : OutboundChannel, SendChannel<CoordinatorElement> {
        // Created once when the wrapper is built. Every override below delegates to it, so closing
        // or sending through the wrapper acts on this forwarding channel.
        private val sendChannel: SendChannel<CoordinatorElement> =
            ChannelForwarding.launchForwarder(scope, coordinator)

        override val isClosedForSend: Boolean get() = sendChannel.isClosedForSend

        override val onSend: SelectClause2<CoordinatorElement, SendChannel<CoordinatorElement>>
            get() = sendChannel.onSend

        override fun close(cause: Throwable?) = sendChannel.close(cause)

        override suspend fun send(element: CoordinatorElement) = sendChannel.send(element)

        override fun trySend(element: CoordinatorElement) = sendChannel.trySend(element)

        override fun invokeOnClose(handler: (Throwable?) -> Unit) =
            sendChannel.invokeOnClose(handler)
    }
}
