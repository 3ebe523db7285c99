/*
 * Static setters that each write one dependency into a SingleRootActivity field, called with the
 * activity and a value. Each setter assigns the field directly from this class, so those fields
 * cannot be private in SingleRootActivity.
 */
package com.pelvonex.xmobile2.ui.root;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;
import com.pelvonex.appupdate.IAppUpdateDelegateFactory;
import com.pelvonex.dialogs.IDialogFactory;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase;
import com.pelvonex.utils.store.Store;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SingleRootActivity_MembersInjector implements MembersInjector<SingleRootActivity> {
  @Override
  public void injectMembers(SingleRootActivity instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Each setter overwrites its field without checks, so a null argument leaves the field null, and
   * a second call replaces the earlier value.
   */
  public static void injectAlertPresenterFactory(SingleRootActivity instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  public static void injectAppUpdateDelegateFactory(SingleRootActivity instance,
      IAppUpdateDelegateFactory appUpdateDelegateFactory) {
    instance.appUpdateDelegateFactory = appUpdateDelegateFactory;
  }

  /**
   * Takes an unqualified Store, because the qualifier metadata is empty, so the component's plain
   * Store binding is the one that lands in dialogEventBus.
   */
  public static void injectDialogEventBus(SingleRootActivity instance, Store dialogEventBus) {
    instance.dialogEventBus = dialogEventBus;
  }

  public static void injectDialogFactory(SingleRootActivity instance, IDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectSingleRootActivityStarter(SingleRootActivity instance,
      ISingleRootActivityStarter singleRootActivityStarter) {
    instance.singleRootActivityStarter = singleRootActivityStarter;
  }

  public static void injectStartVerificationUseCase(SingleRootActivity instance,
      IStartVerificationUseCase startVerificationUseCase) {
    instance.startVerificationUseCase = startVerificationUseCase;
  }
}
