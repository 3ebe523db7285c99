/*
 * Dagger factory that reads the NetworkEnvironment from a WorkflowHolder's workflow config on each
 * get(), throwing NullPointerException if that environment is null.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkEnvironmentFactory3 implements Factory<NetworkEnvironment> {
  private WorkflowHolder holder;

  @Override
  public NetworkEnvironment get() {
    return provideNetworkEnvironment(holder);
  }

  public static NetworkEnvironment provideNetworkEnvironment(WorkflowHolder holder) {
    return Preconditions.checkNotNullFromProvides(holder.getNetworkEnvironment());
  }
}
