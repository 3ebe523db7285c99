/*
 * Assigns injected dependencies to HelpDialog's fields.
 */
package com.pelvonex.help.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpDialog_MembersInjector implements MembersInjector<HelpDialog> {
  @Override
  public void injectMembers(HelpDialog instance) {
  }

  // Stores a dagger.Lazy in the dialog's field, so the activity starter is created only when the
  // dialog first calls get() on it.
  public static void injectSendComplainLogsActivityStarter(HelpDialog instance, Lazy sendComplainLogsActivityStarter) {
    instance.sendComplainLogsActivityStarter = sendComplainLogsActivityStarter;
  }
}
