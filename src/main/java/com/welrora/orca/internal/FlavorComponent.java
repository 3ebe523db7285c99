package com.welrora.orca.internal;

import com.welrora.orca.core.flavor.OrcaFlavor;

public interface FlavorComponent {
    NetworkConfig getNavigation();

    DocumentSettings getPreferences();

    Flow4 getSettings();

    OrcaFlavor getFlavor();

    /**
     * Both defaults always return null, so callers relying on them must handle a missing value.
     */
    abstract class FlavorComponentDefaults {
        public static Flow4 defaultPreferences(FlavorComponent $this) {
            return null;
        }

        public static DocumentSettings defaultNavigation(FlavorComponent $this) {
            return null;
        }
    }
}
