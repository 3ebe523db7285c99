package com.welrora.orca.internal;

/**
 * Answers the document analysis of a scanned document, by its analysis id.
 */
public interface ScriptHost {
  AnalysisResult analyse(String documentId);
}
