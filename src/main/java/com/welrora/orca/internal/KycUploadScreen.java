/*
 * Plain holder: its four references are final and set only in the constructor, so a different
 * status, progress, errors or fragment manager means building a new KycUploadScreen.
 */
package com.welrora.orca.internal;

import androidx.fragment.app.FragmentManager;

/**
 * What KycSessionModule.provideKycUploadScreen builds: it keeps the values it was made from.
 */
public final class KycUploadScreen {
  private final UploadStatus uploadStatus;

  private final KycUploadProgress uploadProgress;

  private final KycUploadErrors uploadErrors;

  private final FragmentManager fragmentManager;

  public KycUploadScreen(UploadStatus uploadStatus, KycUploadProgress uploadProgress,
      KycUploadErrors uploadErrors, FragmentManager fragmentManager) {
    this.uploadStatus = uploadStatus;
    this.uploadProgress = uploadProgress;
    this.uploadErrors = uploadErrors;
    this.fragmentManager = fragmentManager;
  }
}
