package com.welrora.orca.internal;

/**
 * Navigation of the flow the context describes.
 */
public final class NavigationProvider {
    private final FlowContext flowContext;

    public NavigationProvider(FlowContext flowContext) {
        this.flowContext = flowContext;
    }
}
