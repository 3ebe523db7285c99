/*
 * Builds AppNavigation objects for dependency injection from two providers: a menu-item selection
 * use case and an in-app review dialog. The constructor only stores the providers. get() resolves
 * both and hands them to newInstance, which calls the AppNavigation constructor.
 */
package com.pelvonex.xmobile2.navigation;

import com.pelvonex.navigationBar.domain.usecase.ISelectMenuItemUseCase;
import com.pelvonex.rate.ui.dialog.review.IInAppReviewDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppNavigation_Factory implements Factory<AppNavigation> {
  private final Provider<ISelectMenuItemUseCase> selectMenuItemUseCaseProvider;

  private final Provider<IInAppReviewDialog> inAppReviewDialogProvider;

  public AppNavigation_Factory(
      Provider<ISelectMenuItemUseCase> selectMenuItemUseCaseProvider,
      Provider<IInAppReviewDialog> inAppReviewDialogProvider) {
    this.selectMenuItemUseCaseProvider = selectMenuItemUseCaseProvider;
    this.inAppReviewDialogProvider = inAppReviewDialogProvider;
  }

  @Override
  public AppNavigation get() {
    // Each call asks both providers again, left to right, and returns a new AppNavigation, since
    // nothing is cached here.
    return newInstance(selectMenuItemUseCaseProvider.get(), inAppReviewDialogProvider.get());
  }

  public static AppNavigation newInstance(ISelectMenuItemUseCase selectMenuItemUseCase,
      IInAppReviewDialog inAppReviewDialog) {
    return new AppNavigation(selectMenuItemUseCase, inAppReviewDialog);
  }
}
