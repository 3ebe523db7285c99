/*
 * Factory that gathers four values from raw providers (the upload status, progress, errors and a
 * FragmentManager) and hands them to KycSessionModule.provideKycUploadScreen. get() queries every
 * provider on each call, in the constructor's order, so each call yields a new screen object. The
 * static provide serves callers that already hold the four values.
 */
package com.welrora.orca.internal;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycUploadScreen that KycSessionModule.provideKycUploadScreen builds. Each get()
 * calls the module again.
 */
public final class KycUploadScreenFactory implements Factory<KycUploadScreen> {
  private final KycSessionModule module;

  private final Provider uploadStatusProvider;

  private final Provider uploadProgressProvider;

  private final Provider uploadErrorsProvider;

  private final Provider fragmentManagerProvider;

  public KycUploadScreenFactory(KycSessionModule module, Provider uploadStatusProvider,
      Provider uploadProgressProvider, Provider uploadErrorsProvider,
      Provider fragmentManagerProvider) {
    this.module = module;
    this.uploadStatusProvider = uploadStatusProvider;
    this.uploadProgressProvider = uploadProgressProvider;
    this.uploadErrorsProvider = uploadErrorsProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public KycUploadScreen get() {
    // Each cast is checked only at run time; a provider returning another type throws a
    // ClassCastException before the module is reached.
    return provide(this.module, (UploadStatus) this.uploadStatusProvider.get(),
        (KycUploadProgress) this.uploadProgressProvider.get(),
        (KycUploadErrors) this.uploadErrorsProvider.get(),
        (FragmentManager) this.fragmentManagerProvider.get());
  }

  /**
   * Static entry point, equal to calling the constructor.
   */
  public static KycUploadScreenFactory create(KycSessionModule module,
      Provider uploadStatusProvider, Provider uploadProgressProvider,
      Provider uploadErrorsProvider, Provider fragmentManagerProvider) {
    return new KycUploadScreenFactory(module, uploadStatusProvider, uploadProgressProvider,
        uploadErrorsProvider, fragmentManagerProvider);
  }

  public static KycUploadScreen provide(KycSessionModule instance, UploadStatus uploadStatus,
      KycUploadProgress uploadProgress, KycUploadErrors uploadErrors,
      FragmentManager fragmentManager) {
    // Dagger's precondition turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKycUploadScreen(uploadStatus,
        uploadProgress, uploadErrors, fragmentManager));
  }
}
