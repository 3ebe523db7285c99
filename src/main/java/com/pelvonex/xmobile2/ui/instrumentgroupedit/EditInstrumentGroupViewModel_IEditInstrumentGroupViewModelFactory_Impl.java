/*
 * Implements the view model factory interface by forwarding create(groupId) to
 * EditInstrumentGroupViewModel_Factory.get, where the group id joins the injected dependencies.
 * The constructor is package-private, so only code in this package can build it.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditInstrumentGroupViewModel_IEditInstrumentGroupViewModelFactory_Impl implements EditInstrumentGroupViewModel.IEditInstrumentGroupViewModelFactory {
  private final EditInstrumentGroupViewModel_Factory delegateFactory;

  EditInstrumentGroupViewModel_IEditInstrumentGroupViewModelFactory_Impl(
      EditInstrumentGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditInstrumentGroupViewModel create(int groupId) {
    return delegateFactory.get(groupId);
  }
}
