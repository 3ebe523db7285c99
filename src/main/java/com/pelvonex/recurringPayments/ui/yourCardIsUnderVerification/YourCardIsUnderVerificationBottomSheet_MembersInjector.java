/*
 * Fills the two use-case fields of YourCardIsUnderVerificationBottomSheet. injectMembers pulls one
 * ClearAutoInvestConfiguration and one ClearRecurringPaymentsEntry from the stored providers and
 * assigns them through the static inject methods. Those methods write the fields directly, which
 * requires the fields to be visible from this package.
 */
package com.pelvonex.recurringPayments.ui.yourCardIsUnderVerification;

import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class YourCardIsUnderVerificationBottomSheet_MembersInjector implements MembersInjector<YourCardIsUnderVerificationBottomSheet> {
  private final Provider<ClearAutoInvestConfiguration> clearAutoInvestConfigurationProvider;

  private final Provider<ClearRecurringPaymentsEntry> clearRecurringPaymentsEntryProvider;

  public YourCardIsUnderVerificationBottomSheet_MembersInjector(Provider<ClearAutoInvestConfiguration> clearAutoInvestConfigurationProvider, Provider<ClearRecurringPaymentsEntry> clearRecurringPaymentsEntryProvider) {
    this.clearAutoInvestConfigurationProvider = clearAutoInvestConfigurationProvider;
    this.clearRecurringPaymentsEntryProvider = clearRecurringPaymentsEntryProvider;
  }

  public static MembersInjector<YourCardIsUnderVerificationBottomSheet> create(Provider<ClearAutoInvestConfiguration> clearAutoInvestConfigurationProvider, Provider<ClearRecurringPaymentsEntry> clearRecurringPaymentsEntryProvider) {
    return new YourCardIsUnderVerificationBottomSheet_MembersInjector(clearAutoInvestConfigurationProvider, clearRecurringPaymentsEntryProvider);
  }

  @Override
  public void injectMembers(YourCardIsUnderVerificationBottomSheet instance) {
    // Each provider is asked again on every call, so injecting the same sheet twice replaces both
    // fields with whatever the providers return at that time.
    injectClearAutoInvestConfiguration(instance, clearAutoInvestConfigurationProvider.get());
    injectClearRecurringPaymentsEntry(instance, clearRecurringPaymentsEntryProvider.get());
  }

    public static void injectClearAutoInvestConfiguration(YourCardIsUnderVerificationBottomSheet yourCardIsUnderVerificationBottomSheet, ClearAutoInvestConfiguration clearAutoInvestConfiguration) {
        // Assigns the given instance as is; no null check is made here, so a null argument leaves
        // the field null.
        yourCardIsUnderVerificationBottomSheet.clearAutoInvestConfiguration = clearAutoInvestConfiguration;
    }

    public static void injectClearRecurringPaymentsEntry(YourCardIsUnderVerificationBottomSheet yourCardIsUnderVerificationBottomSheet, ClearRecurringPaymentsEntry clearRecurringPaymentsEntry) {
        // Same direct assignment for the recurring-payments entry field; injectMembers sets this
        // field second, after the auto-invest one.
        yourCardIsUnderVerificationBottomSheet.clearRecurringPaymentsEntry = clearRecurringPaymentsEntry;
    }
}
