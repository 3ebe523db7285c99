/*
 * Creates a HelpDialogStarter around the hosting Fragment, resolving the fragment from its
 * provider each time get() runs.
 */
package com.pelvonex.help.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The fragment scope makes the graph keep one starter per fragment component, tying it to that
 * fragment's lifetime.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpDialogStarter_Factory implements Factory<HelpDialogStarter> {
  private Provider<Fragment> fragmentProvider;

  @Override
  public HelpDialogStarter get() {
    return newInstance(fragmentProvider.get());
  }

  public static HelpDialogStarter newInstance(Fragment fragment) {
    return new HelpDialogStarter(fragment);
  }
}
