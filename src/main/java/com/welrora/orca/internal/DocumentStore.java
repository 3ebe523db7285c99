/*
 * Holds seven collaborators given at construction: the flow context, networking, flow repository,
 * KYC documents, logger, dialog styles and upload service. Each field is private and final, so it
 * is set once by the constructor.
 */
package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideDocumentStore builds: it keeps the values it was made from.
 */
public final class DocumentStore {
  private final FlowContext flavor;

  private final Networking networking;

  private final FlowRepository repository;

  private final KycDocuments kycDocuments;

  private final Logger logger;

  private final DialogStyles dialogStyles;

  private final UploadService uploadService;

  public DocumentStore(FlowContext flavor, Networking networking, FlowRepository repository,
      KycDocuments kycDocuments, Logger logger, DialogStyles dialogStyles,
      UploadService uploadService) {
    this.flavor = flavor;
    this.networking = networking;
    this.repository = repository;
    this.kycDocuments = kycDocuments;
    this.logger = logger;
    this.dialogStyles = dialogStyles;
    this.uploadService = uploadService;
  }
}
