/*
 * Builds a DataSender from OrcaModule and a File. get resolves the File through its provider on
 * each call, then passes it to createDataSender; the static provideDataSender takes a ready File
 * instead.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ProvideDataSenderFactory implements Factory<DataSender> {
  private final OrcaModule module;

  private final Provider<File> fileProvider;

  public ProvideDataSenderFactory(OrcaModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  public static DataSender provideDataSender(OrcaModule instance, File file) {
    return Preconditions.checkNotNullFromProvides(instance.createDataSender(file));
  }

  public static ProvideDataSenderFactory create(OrcaModule module, Provider<File> fileProvider) {
    return new ProvideDataSenderFactory(module, fileProvider);
  }

  @Override
  public DataSender get() {
    // If the File provider throws, the module is never asked.
    return provideDataSender(module, fileProvider.get());
  }
}
