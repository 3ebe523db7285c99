/*
 * Declares one callback that receives analytics events, plus an event type extending
 * NewAnalyticsEvent whose default bodies live in static helpers that take the event as $this. Two
 * helpers forward to NewAnalyticsEvent.DefaultImpls, so an event keeping the defaults reports the
 * parent's params and description.
 */
package com.welrora.orca.internal;

import com.welrora.analytics.internal.NewAnalyticsEvent;

import java.util.Map;

public interface AnalyticsHandler {
    void onEvent(AnalyticsEventInfo event);

    interface AnalyticsEventInfo extends NewAnalyticsEvent {
        abstract class AnalyticsEventDefaults {
            public static String getTitle(AnalyticsEventInfo $this) {
                return "TODO";
            }

            public static Map getParams(AnalyticsEventInfo $this) {
                return NewAnalyticsEvent.DefaultImpls.getParams($this);
            }

            public static String getDescription(AnalyticsEventInfo $this) {
                return NewAnalyticsEvent.DefaultImpls.getDescription($this);
            }
        }
    }
}
