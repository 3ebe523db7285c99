/*
 * Implements IWebViewModelFactory by forwarding each create call, with its WebCommand, to the
 * WebViewModel_Factory it holds, so every call yields a new view model.
 */
package com.pelvonex.webview.ui.webFragment;

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewModel_IWebViewModelFactory_Impl implements WebViewModel.IWebViewModelFactory {
  private final WebViewModel_Factory delegateFactory;

  WebViewModel_IWebViewModelFactory_Impl(WebViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebViewModel create(WebCommand webCommand) {
    // Holds no state of its own; all dependency lookups happen in the delegate.
    return delegateFactory.get(webCommand);
  }
}
