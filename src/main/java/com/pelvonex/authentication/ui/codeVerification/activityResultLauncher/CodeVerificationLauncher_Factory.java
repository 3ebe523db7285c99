/*
 * Creates CodeVerificationLauncher objects, which need no dependencies. get and newInstance both
 * return a new launcher on every call.
 */
package com.pelvonex.authentication.ui.codeVerification.activityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodeVerificationLauncher_Factory implements Factory<CodeVerificationLauncher> {
  @Override
  public CodeVerificationLauncher get() {
    return newInstance();
  }

  public static CodeVerificationLauncher newInstance() {
    return new CodeVerificationLauncher();
  }

  private static final class InstanceHolder {
    /**
     * A single shared factory instance, created when the holder class is first loaded.
     */
    private static final CodeVerificationLauncher_Factory INSTANCE = new CodeVerificationLauncher_Factory();
  }
}
