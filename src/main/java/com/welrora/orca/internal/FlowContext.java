package com.welrora.orca.internal;

import com.welrora.orca.core.flavor.OrcaFlavor;

public interface FlowContext {
    default NetworkConfig getNavigation() {
        return FlavorComponentDefaults.defaultNavigation(this);
    }

    default DocumentSettings getPreferences() {
        return FlavorComponentDefaults.defaultPreferences(this);
    }

    FirstFlow getSettings();

    OrcaFlavor getFlavor();

    /**
     * Both defaults always return null, so callers relying on them must handle a missing value.
     */
    abstract class FlavorComponentDefaults {
        public static DocumentSettings defaultPreferences(FlowContext $this) {
            return null;
        }

        public static NetworkConfig defaultNavigation(FlowContext $this) {
            return null;
        }
    }
}
