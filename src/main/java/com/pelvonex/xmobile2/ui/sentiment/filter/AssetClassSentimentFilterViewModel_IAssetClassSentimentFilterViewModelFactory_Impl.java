/*
 * Implements the view model's factory interface by forwarding create(argument) to
 * AssetClassSentimentFilterViewModel_Factory.get. The display mode therefore reaches the
 * constructor as its first argument.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter;

import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AssetClassSentimentFilterViewModel_IAssetClassSentimentFilterViewModelFactory_Impl implements AssetClassSentimentFilterViewModel.IAssetClassSentimentFilterViewModelFactory {
  private AssetClassSentimentFilterViewModel_Factory delegateFactory;

  @Override
  public AssetClassSentimentFilterViewModel create(SentimentDisplayMode argument) {
    return delegateFactory.get(argument);
  }
}
