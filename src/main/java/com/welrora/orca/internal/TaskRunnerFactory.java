/*
 * Dagger factory that pairs a TaskModule with a provider of the coroutine scope. get() pulls a
 * scope and hands both to the static provide, where provideTaskRunner constructs a new TaskRunner
 * around that scope.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the TaskRunner that TaskModule.provideTaskRunner builds. Each get() calls the module
 * again.
 */
public final class TaskRunnerFactory implements Factory<TaskRunner> {
  private final TaskModule module;

  /**
   * Raw Provider: its value is typed only by the cast in get(), so a provider yielding anything
   * but a CoroutineScope fails there with ClassCastException.
   */
  private final Provider coroutineScopeProvider;

  public TaskRunnerFactory(TaskModule module, Provider coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TaskRunner get() {
    return provide(this.module, (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static TaskRunnerFactory create(TaskModule module, Provider coroutineScopeProvider) {
    return new TaskRunnerFactory(module, coroutineScopeProvider);
  }

  public static TaskRunner provide(TaskModule instance, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskRunner(coroutineScope));
  }
}
