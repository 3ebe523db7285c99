/*
 * Abstract data binding for the demo registration layout. It holds the bound views, including the
 * nested DemoRegistrationContentBinding and an optional error message binding, plus the view model
 * that setViewModel stores. The static bind methods resolve through the layout id, using
 * DataBindingUtil's default component when none is given, and cast the result.
 * DataBinderMapperImpl creates the concrete binding once the root's tag matches.
 */
package com.pelvonex.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.onboarding.R;
import com.pelvonex.onboarding.legacy.registration.ui.demo.IDemoRegistrationViewModel;

public abstract class DemoRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final DemoRegistrationContentBinding contentBinding;

  /**
   * Nullable because the implementation builds it only when the error container view is found.
   */
  @Nullable
  public final ErrorMessageContentBinding errorMessageBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected IDemoRegistrationViewModel mViewModel;

  protected DemoRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, ConstraintLayout formLayout,
      DemoRegistrationContentBinding contentBinding, ErrorMessageContentBinding errorMessageBinding,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.formLayout = formLayout;
    this.contentBinding = contentBinding;
    this.errorMessageBinding = errorMessageBinding;
    this.titleText = titleText;
  }

  @NonNull
  public static DemoRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoRegistrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding created for demoRegistrationLayout, which
    // DataBinderMapperImpl builds as DemoRegistrationBindingImpl.
    return (DemoRegistrationBinding)bind(bindingComponent, view, R.layout.demoRegistrationLayout);
  }

  public abstract void setViewModel(@Nullable IDemoRegistrationViewModel viewModel);
}
