package com.pelvonex.architecture.ui.fragment.xml.composeView;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class XtbComposeCustomView_MembersInjector implements MembersInjector<XtbComposeCustomView> {
  /**
   * Direct field write with no null check. stringFormatter must be visible to this package.
   */
  public static void injectStringFormatter(XtbComposeCustomView instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
