package com.pelvonex.referFriend.ui.invites;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InvitesViewModel.class
)
public final class InvitesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. Only the presence of this binding in SingletonComponent matters, not
     * its value.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
