/*
 * Yields a File by resolving a Context on each get() and passing it to ItemModule.createFile, with
 * the same module and Context wiring as DeviceKeyStoreFactory.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileFactory implements Factory<File> {
  private final ItemModule module;

  private final Provider<Context> contextProvider;

  public FileFactory(ItemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideFile(module, contextProvider.get());
  }

  public static FileFactory create(ItemModule module, Provider<Context> contextProvider) {
    return new FileFactory(module, contextProvider);
  }

  public static File provideFile(ItemModule instance, Context context) {
    // Throws a NullPointerException if the module returns no File.
    return Preconditions.checkNotNullFromProvides(instance.createFile(context));
  }
}
