/*
 * Creates GetDomainFromUrl objects, which need no dependencies, so get() and newInstance simply
 * call the no-argument constructor and return a new instance each time.
 */
package com.pelvonex.webview.domain.leaveXtb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDomainFromUrl_Factory implements Factory<GetDomainFromUrl> {
  @Override
  public GetDomainFromUrl get() {
    return newInstance();
  }

  public static GetDomainFromUrl newInstance() {
    return new GetDomainFromUrl();
  }

  // Holds one shared factory, created lazily when the holder class is first loaded.
  private static final class InstanceHolder {
    private static final GetDomainFromUrl_Factory INSTANCE = new GetDomainFromUrl_Factory();
  }
}
