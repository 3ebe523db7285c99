/*
 * Construction methods for the KYC session's objects; the module holds no state, and each call
 * returns a new instance. Their parameters form a chain. The KycContext from provideKycSession
 * feeds the navigator and the flow. KycDocuments feeds DocumentStore, DocumentStore feeds
 * KycDocumentHandler, and KycDocumentHandler feeds KycFlow. Progress and errors, both built on an
 * UploadService, feed the upload screen, which KycFlow also takes.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.welrora.core.internal.TimestampProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the KYC session, its navigator and texts, the upload screen and the KYC flow.
 */
public final class KycSessionModule {
  /**
   * isNfcEnabled stays a Function0 and is not invoked here; its Boolean comes from whoever calls
   * it later.
   */
  public KycContext provideKycSession(NavigationDispatcher navigationDispatcher,
      Function0<Boolean> isNfcEnabled, Logger logger, Context context, KycPopups kycPopups, Tracker tracker) {
    return new KycContext(navigationDispatcher, isNfcEnabled, logger, context, kycPopups, tracker);
  }

  public KycSteps provideKycSteps() {
    return new KycSteps();
  }

  public KycTexts provideKycTexts(StringResources stringResources) {
    return new KycTexts(stringResources);
  }

  public KycNavigator provideKycNavigator(KycContext kycSession, KycSteps kycSteps,
      KycTexts kycTexts) {
    return new KycNavigator(kycSession, kycSteps, kycTexts);
  }

  public KycUploadProgress provideKycUploadProgress(UploadService uploadService) {
    return new KycUploadProgress(uploadService);
  }

  public KycUploadErrors provideKycUploadErrors(UploadService uploadService) {
    return new KycUploadErrors(uploadService);
  }

  public KycUploadScreen provideKycUploadScreen(UploadStatus uploadStatus,
      KycUploadProgress uploadProgress, KycUploadErrors uploadErrors,
      FragmentManager fragmentManager) {
    return new KycUploadScreen(uploadStatus, uploadProgress, uploadErrors, fragmentManager);
  }

  public KycErrorTexts provideKycErrorTexts(StringResources stringResources) {
    return new KycErrorTexts(stringResources);
  }

  public KycDocuments provideKycDocuments(FlowRepository repository) {
    return new KycDocuments(repository);
  }

  /**
   * Takes a KycDocuments that is already built, so provideKycDocuments has to run before this in
   * the chain.
   */
  public DocumentStore provideDocumentStore(FlowContext flavor, Networking networking,
      FlowRepository repository, KycDocuments kycDocuments, Logger logger,
      DialogStyles dialogStyles, UploadService uploadService) {
    return new DocumentStore(flavor, networking, repository, kycDocuments, logger, dialogStyles,
        uploadService);
  }

  public KycDocumentHandler provideKycDocumentHandler(DocumentStore documentStore,
      DocumentMapper documentMapper, TaskRunner taskRunner, DocumentValidator documentValidator) {
    return new KycDocumentHandler(documentStore, documentMapper, taskRunner, documentValidator);
  }

  /**
   * Last in the chain: it needs the session, the upload screen and the document handler built by
   * the methods above, plus the error texts.
   */
  public KycFlow provideKycFlow(KycContext kycSession, UploadService uploadService,
      KycUploadScreen uploadScreen, KycErrorTexts errorTexts, TimestampProvider timestampProvider,
      KycDocumentHandler documentHandler, ErrorHandler errorHandler,
      CoroutineScope coroutineScope) {
    return new KycFlow(kycSession, uploadService, uploadScreen, errorTexts, timestampProvider,
        documentHandler, errorHandler, coroutineScope);
  }
}
