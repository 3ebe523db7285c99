/*
 * Declares the entry point Hilt installs in the fragment component. The generated base fragment
 * casts its component to this interface and calls inject to fill EmailConfirmationFragment's
 * fields.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailConfirmationFragment_GeneratedInjector {
  void inject(EmailConfirmationFragment emailConfirmationFragment);
}
