/*
 * Fills ButtonTwoRows' injected fields. injectMembers first sets the string formatter through the
 * base view's members injector, then sets the locale provider directly, taking a fresh value from
 * each provider on every call.
 */
package com.pelvonex.more.ui.view;

import com.pelvonex.architecture.ui.fragment.xml.composeView.XtbComposeCustomView_MembersInjector;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.utils.android.ILocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ButtonTwoRows_MembersInjector implements MembersInjector<ButtonTwoRows> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<ILocaleProvider> localeProvider;

  public ButtonTwoRows_MembersInjector(Provider<IStringFormatter> stringFormatterProvider,
      Provider<ILocaleProvider> localeProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public void injectMembers(ButtonTwoRows instance) {
    // The base class's field goes first and through XtbComposeCustomView's own injector, so it is
    // set the same way as for any other subclass of that base.
    XtbComposeCustomView_MembersInjector.injectStringFormatter(instance, stringFormatterProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
  }

  public static void injectLocaleProvider(ButtonTwoRows instance,
      ILocaleProvider localeProvider) {
    // This is a plain field write from generated code, so the localeProvider field must stay
    // visible to this package.
    instance.localeProvider = localeProvider;
  }
}
