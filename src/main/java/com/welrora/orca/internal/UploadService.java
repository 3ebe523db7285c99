package com.welrora.orca.internal;

/**
 * The upload service of a KYC component, made by KycModule.provideUploadService; the scanner
 * also queues through it.
 */
public final class UploadService implements UploadQueue {
  private final UploadStatus status = UploadStatus.None;

  private final Networking networking;

  private final FlowRepository repository;

  private final SamplingConfig samplingConfig;

  private final Logger logger;

  private final MotionRecorder motionRecorder;

  public UploadService(Networking networking, FlowRepository repository,
      SamplingConfig samplingConfig, Logger logger, MotionRecorder motionRecorder) {
    this.networking = networking;
    this.repository = repository;
    this.samplingConfig = samplingConfig;
    this.logger = logger;
    this.motionRecorder = motionRecorder;
  }

  /** Where the uploads of this KYC component stand; nothing queues one yet, so None. */
  public UploadStatus status() {
    return status;
  }
}
