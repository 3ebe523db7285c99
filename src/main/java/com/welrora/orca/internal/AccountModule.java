package com.welrora.orca.internal;

import com.welrora.core.DocumentType;

/**
 * The secondary-document (proof of address) capture of an account: the scanner data it runs with,
 * the document type it captures, and the account data and screen view model it is given.
 */
public final class AccountModule {
  private final DocumentScannerRepositoryData documentScannerRepositoryData;
  private final DocumentType secondaryDocumentType;
  private final AccountData accountData;
  private final ScreenViewModel screenViewModel;

  public AccountModule(DocumentScannerRepositoryData documentScannerRepositoryData,
      DocumentType secondaryDocumentType, AccountData accountData, ScreenViewModel screenViewModel) {
    this.documentScannerRepositoryData = documentScannerRepositoryData;
    this.secondaryDocumentType = secondaryDocumentType;
    this.accountData = accountData;
    this.screenViewModel = screenViewModel;
  }

  public AccountData createAccountData() {
    return accountData;
  }

  /** A scan result becomes the KYC data's secondary document of this module's type. */
  public Listener2 createKycSecondaryDocumentUpdater(KycMainRepository repository) {
    return new DocumentScannerResultRepositoryToKycSecondaryDocumentBundle(repository.getKycInfo(), secondaryDocumentType);
  }

  public DocumentErrorMapper createDocumentErrorMapper() {
    return new DocumentErrorMapper(true,
        () -> documentScannerRepositoryData.getDocumentScannerConfig().getValidationConfig().getMinPersonAge());
  }

  public ScreenViewModel provideScreenViewModel() {
    return screenViewModel;
  }

  public DocumentScannerRepositoryData getDocumentScannerRepositoryData() {
    return documentScannerRepositoryData;
  }

  /** Uploads the proof of address, then asks which flow comes next. */
  public ViewCompletionHandler provideViewCompletionHandler(ItemsSource flowActionProvider,
      ProofOfAddressDocumentsProvider documentsProvider, UploadDataManager uploadDataManager,
      FlowSelector whatsNextWorker) {
    return new UploadActionFlow(flowActionProvider, documentsProvider, uploadDataManager, whatsNextWorker);
  }
}
