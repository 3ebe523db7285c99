/*
 * Dagger factory for InstructionAndFAQLinksRequestFactory, which takes no constructor arguments,
 * so both get() and newInstance produce a new object from the default constructor.
 */
package com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionAndFAQLinksRequestFactory_Factory implements Factory<InstructionAndFAQLinksRequestFactory> {
  // Returns a new instance on every call rather than a shared one.
  @Override
  public InstructionAndFAQLinksRequestFactory get() {
    return newInstance();
  }

  public static InstructionAndFAQLinksRequestFactory newInstance() {
    return new InstructionAndFAQLinksRequestFactory();
  }

  // INSTANCE is created once, when this nested class is first initialized.
  private static final class InstanceHolder {
    private static final InstructionAndFAQLinksRequestFactory_Factory INSTANCE = new InstructionAndFAQLinksRequestFactory_Factory();
  }
}
