/*
 * Adapts MifidQuestionViewModel_Factory to the view model's own Factory interface. create(type,
 * details) forwards both arguments unchanged to the delegate's get, which supplies the injected
 * dependencies.
 */
package com.pelvonex.activation.ui.mifidQuestion;

import com.pelvonex.activation.domain.model.MifidDetails;
import com.pelvonex.activation.domain.model.MifidType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MifidQuestionViewModel_Factory_Impl implements MifidQuestionViewModel.Factory {
  private MifidQuestionViewModel_Factory delegateFactory;

  MifidQuestionViewModel_Factory_Impl(MifidQuestionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MifidQuestionViewModel create(MifidType type, MifidDetails details) {
    return delegateFactory.get(type, details);
  }
}
