/*
 * Interface with a nested Builder that produces it, exposing accessors for flow, event, state and
 * feature-config objects plus builders for two further components.
 */
package com.welrora.orca.internal;

public interface AppComponent {
    interface Builder {
        AppComponent build();
    }

    AppComponent2.AppComponentBuilder getAppComponentBuilder();
    FlowService getFlowService();
    ChildComponent.Builder getChildComponentBuilder();
    BavStartIntroPresenter getScreenFlowController();
    EventCoordinator getEventCoordinator();
    FlowStateHolder getFlowStateHolder();
    FeatureConfigService getFeatureConfigService();
}
