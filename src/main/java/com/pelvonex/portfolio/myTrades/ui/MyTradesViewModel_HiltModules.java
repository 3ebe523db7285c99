package com.pelvonex.portfolio.myTrades.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MyTradesViewModel.class
)
public final class MyTradesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The binding only acts as a marker that registers MyTradesViewModel in the
     * singleton graph.
     */
    public static boolean provide() {
      return true;
    }
  }
}
