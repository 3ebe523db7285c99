/*
 * Declares a timestamped label that can be enabled or not and can register an analysed document.
 */
package com.welrora.orca.internal;

public interface TimedLabel {
    long getTimestamp();

    boolean isEnabled();

    String getLabel();

    void register(AnalysisResult.AnalysedDocument analysedDocument);
}
