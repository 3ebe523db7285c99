package com.welrora.orca.internal;

/**
 * The upload service of a KYC component, made by KycModule.provideUploadService; the scanner
 * also queues through it.
 */
public final class UploadService implements UploadQueue {
  private final UploadStatus status = UploadStatus.None;

  private final Networking networking;

  private final FlowRepository repository;

  private final DeviceDataBundle deviceData;

  private final Logger logger;

  private final Boolean includeMotionData;

  public UploadService(Networking networking, FlowRepository repository,
      DeviceDataBundle deviceData, Logger logger, Boolean includeMotionData) {
    this.networking = networking;
    this.repository = repository;
    this.deviceData = deviceData;
    this.logger = logger;
    this.includeMotionData = includeMotionData;
  }

  /** Where the uploads of this KYC component stand; nothing queues one yet, so None. */
  public UploadStatus status() {
    return status;
  }
}
