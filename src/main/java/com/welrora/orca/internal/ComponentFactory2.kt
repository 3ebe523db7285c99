/*
 * Creates the flow configuration once, from the app module. It then hands out session builders
 * whose sessions all share that configuration.
 */
package com.welrora.orca.internal

/**
 * The QES product's graph: its flow configuration lives as long as the product.
 */
internal class ComponentFactory2 private constructor(private val appModule: AppModule2) : ProductComponent {
    /**
     * Created eagerly at construction. If createFlowContext returns something other than a
     * FlowConfiguration, building the component throws a ClassCastException.
     */
    private val flowConfiguration = appModule.createFlowContext() as FlowConfiguration

    override val flavorComponent: FlowContext
        get() = flowConfiguration

    /**
     * The lambda runs once per session build, so each session gets its own interactor from
     * createInteractor() but the same flowConfiguration.
     */
    override fun newSessionBuilder(): ComponentBuilder = ProductSessionBuilder { activityModule, navigationModule ->
        QesSessionComponent(
            ProductSessionComponent(
                flowConfiguration,
                appModule.createInteractor(),
                { NavigationDestination("NavigationDestination.QesFlow::class.java") },
                activityModule,
                navigationModule,
            ),
            flowConfiguration,
        )
    }

    /**
     * The app module must be set before [build].
     */
    class Builder internal constructor() {
        private var appModule: AppModule2? = null

        /**
         * Calling this again replaces the module set earlier.
         */
        fun appModule(appModule: AppModule2): Builder = apply { this.appModule = appModule }

        /**
         * Throws IllegalStateException with this message when appModule was never set.
         */
        fun build(): ProductComponent = ComponentFactory2(checkNotNull(appModule) { "AppModule2 must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
