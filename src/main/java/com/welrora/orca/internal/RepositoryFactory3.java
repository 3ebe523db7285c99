/*
 * Supplies DocumentScannerRepositoryData straight from
 * AccountModule.getDocumentScannerRepositoryData, with no other dependency. Each get() calls the
 * module again, and a null return throws a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory3 implements Factory<DocumentScannerRepositoryData> {
  private final AccountModule source;

  public RepositoryFactory3(AccountModule source) {
    this.source = source;
  }

  public static RepositoryFactory3 create(AccountModule source) {
    return new RepositoryFactory3(source);
  }

  public static DocumentScannerRepositoryData provide(AccountModule source) {
    return (DocumentScannerRepositoryData) Preconditions.checkNotNullFromProvides(source.getDocumentScannerRepositoryData());
  }

  @Override
  public DocumentScannerRepositoryData get() {
    return provide(source);
  }
}
