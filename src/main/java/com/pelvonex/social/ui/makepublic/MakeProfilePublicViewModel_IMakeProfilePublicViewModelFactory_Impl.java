/*
 * Implements the view model's assisted factory interface by forwarding create(entry) to
 * MakeProfilePublicViewModel_Factory.get(entry), which supplies the remaining dependencies.
 */
package com.pelvonex.social.ui.makepublic;

import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MakeProfilePublicViewModel_IMakeProfilePublicViewModelFactory_Impl implements MakeProfilePublicViewModel.IMakeProfilePublicViewModelFactory {
  private MakeProfilePublicViewModel_Factory factory;

  @Override
  public MakeProfilePublicViewModel create(RefinedSocialEntry entry) {
    return factory.get(entry);
  }
}
