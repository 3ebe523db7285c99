/*
 * Builds WorkflowTaskMapper for Dagger from providers of the supported documents repository, the
 * remote config and the Json instance. create stores them in a new factory. Each get() reads all
 * three in constructor order and constructs a new mapper through newInstance.
 */
package com.ixsafen.workflow.internal.workflow;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowTaskMapper_Factory implements Factory<WorkflowTaskMapper> {
  private final Provider<IxsafenSupportedDocumentsRepository> supportedDocumentsRepositoryProvider;

  private final Provider<IxsafenRemoteConfig> remoteConfigProvider;

  private final Provider<Json> jsonProvider;

  public WorkflowTaskMapper_Factory(Provider<IxsafenSupportedDocumentsRepository> supportedDocumentsRepositoryProvider, Provider<IxsafenRemoteConfig> remoteConfigProvider, Provider<Json> jsonProvider) {
    this.supportedDocumentsRepositoryProvider = supportedDocumentsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WorkflowTaskMapper get() {
    // A new mapper is created on every call. The Json it decodes task configs with is whatever
    // jsonProvider returns at that moment.
    return newInstance(supportedDocumentsRepositoryProvider.get(), remoteConfigProvider.get(), jsonProvider.get());
  }

  public static WorkflowTaskMapper_Factory create(Provider<IxsafenSupportedDocumentsRepository> supportedDocumentsRepositoryProvider, Provider<IxsafenRemoteConfig> remoteConfigProvider, Provider<Json> jsonProvider) {
    return new WorkflowTaskMapper_Factory(supportedDocumentsRepositoryProvider, remoteConfigProvider, jsonProvider);
  }

  /**
   * Constructs the mapper from values a caller already holds. All three constructor arguments must
   * be given.
   */
  public static WorkflowTaskMapper newInstance(IxsafenSupportedDocumentsRepository supportedDocumentsRepository, IxsafenRemoteConfig remoteConfig, Json json) {
    return new WorkflowTaskMapper(supportedDocumentsRepository, remoteConfig, json);
  }
}
