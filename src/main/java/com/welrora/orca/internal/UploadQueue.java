package com.welrora.orca.internal;

/**
 * Where the scanner puts what it captured to be uploaded.
 */
public interface UploadQueue {
}
