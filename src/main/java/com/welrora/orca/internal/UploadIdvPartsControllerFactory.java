/*
 * Supplies an UploadIdvPartsController by resolving a CoroutineScope and an IdvUploadManager and
 * passing them to OrcaModule3.provideIdvPartsWorker. OrcaModule3 is also the module that builds
 * the PopupHandler in AbstractPopupHandlerFactory.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UploadIdvPartsControllerFactory implements Factory<UploadIdvPartsController> {
  private final OrcaModule3 module;

  /**
   * Supplies the CoroutineScope, passed first to the module.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the IdvUploadManager, passed second to the module.
   */
  private final Provider<IdvUploadManager> idvUploadManagerProvider;

  public UploadIdvPartsControllerFactory(OrcaModule3 module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IdvUploadManager> idvUploadManagerProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.idvUploadManagerProvider = idvUploadManagerProvider;
  }

  @Override
  public UploadIdvPartsController get() {
    // Both providers are resolved on every call, scope first, so nothing is kept between calls.
    return provideUploadIdvPartsController(module, coroutineScopeProvider.get(), idvUploadManagerProvider.get());
  }

  public static UploadIdvPartsControllerFactory create(OrcaModule3 module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IdvUploadManager> idvUploadManagerProvider) {
    return new UploadIdvPartsControllerFactory(module, coroutineScopeProvider, idvUploadManagerProvider);
  }

  public static UploadIdvPartsController provideUploadIdvPartsController(OrcaModule3 instance,
      CoroutineScope coroutineScope, IdvUploadManager idvUploadManager) {
    // The module method is provideIdvPartsWorker, yet its result is typed
    // UploadIdvPartsController; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdvPartsWorker(coroutineScope, idvUploadManager));
  }
}
