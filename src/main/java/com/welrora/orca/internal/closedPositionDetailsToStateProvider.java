package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

/**
 * The workflow token provider of the environment it is made for.
 */
public final class closedPositionDetailsToStateProvider {
    private final WorkflowEnvironment mainRepository;

    public closedPositionDetailsToStateProvider(WorkflowEnvironment mainRepository) {
        this.mainRepository = mainRepository;
    }

    /** The token is read on every call; a call before the session is set up throws. */
    public Function0 createFunction0() {
        return new ProductModule().createWorkflowTokenProvider(mainRepository);
    }
}
