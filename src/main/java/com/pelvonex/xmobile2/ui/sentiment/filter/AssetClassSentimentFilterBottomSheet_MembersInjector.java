/*
 * Fills AssetClassSentimentFilterBottomSheet's injected field. injectMembers takes the view-model
 * factory from its provider and writes it through the static injectViewModelFactory.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AssetClassSentimentFilterBottomSheet_MembersInjector implements MembersInjector<AssetClassSentimentFilterBottomSheet> {
  private Provider<AssetClassSentimentFilterViewModel.IAssetClassSentimentFilterViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(AssetClassSentimentFilterBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field by plain assignment, so viewModelFactory must stay visible from this package;
   * making it private would stop this from compiling.
   */
  public static void injectViewModelFactory(AssetClassSentimentFilterBottomSheet instance,
      AssetClassSentimentFilterViewModel.IAssetClassSentimentFilterViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
