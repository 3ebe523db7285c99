/*
 * Dagger members injector for XtbComposeCustomView: it holds one IStringFormatter provider and, on
 * injectMembers, writes a fetched value into the view's stringFormatter field.
 */
package com.pelvonex.architecture.ui.fragment.xml.composeView;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class XtbComposeCustomView_MembersInjector implements MembersInjector<XtbComposeCustomView> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public XtbComposeCustomView_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<XtbComposeCustomView> create(Provider<IStringFormatter> stringFormatterProvider) {
    return new XtbComposeCustomView_MembersInjector(stringFormatterProvider);
  }

  @Override
  public void injectMembers(XtbComposeCustomView instance) {
    // A value is fetched per call, so repeated injection replaces the field's earlier formatter.
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectStringFormatter(XtbComposeCustomView instance,
      IStringFormatter stringFormatter) {
    // The field is written directly, so it must not be private.
    instance.stringFormatter = stringFormatter;
  }
}
