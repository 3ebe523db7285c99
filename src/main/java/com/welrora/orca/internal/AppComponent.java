package com.welrora.orca.internal;

/**
 * The nested Builder takes no inputs; build() alone yields the component.
 */
public interface AppComponent {
    interface Builder {
        AppComponent build();
    }

    AppComponentBuilder getAppComponentBuilder();
    FlowService getFlowService();
    ChildComponent.Builder getChildComponentBuilder();
    ScreenFlowController getScreenFlowController();
    EventCoordinator getEventCoordinator();
    FlowStateHolder getFlowStateHolder();
    FeatureConfigService getFeatureConfigService();
}
