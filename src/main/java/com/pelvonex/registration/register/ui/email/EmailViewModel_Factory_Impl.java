/*
 * Adapts EmailViewModel_Factory to the EmailViewModel.Factory interface. create(handle) forwards
 * the handle to the delegate's get, which supplies the remaining dependencies.
 */
package com.pelvonex.registration.register.ui.email;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EmailViewModel_Factory_Impl implements EmailViewModel.Factory {
  private EmailViewModel_Factory delegateFactory;

  EmailViewModel_Factory_Impl(EmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmailViewModel create(String handle) {
    return delegateFactory.get(handle);
  }
}
