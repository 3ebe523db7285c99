/*
 * Scan listener: a multipart request on start, a default request on stop, and any object through
 * onAnyEvent.
 */
package com.welrora.orca.internal;

public interface ScanCallbacks {
    void onStartEvent(Request2.MultipartRequest request);


    void onStopEvent(Request2.DefaultRequest request);


    void onAnyEvent(Object evnt);
}
