package com.pelvonex.instrumentGroups.ui.createNewGroup.base;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assigns the field directly, so it must stay non-private and visible in this package. A repeat
 * call overwrites it.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateNewGroupDialog_MembersInjector implements MembersInjector<CreateNewGroupDialog> {
  public static void injectStringFormatter(CreateNewGroupDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
