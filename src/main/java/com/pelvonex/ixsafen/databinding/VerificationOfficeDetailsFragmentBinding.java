/*
 * Gives typed access to the views of verification_office_details_fragment and a bindable view
 * model slot. The three view fields are fixed when the binding is built. The static inflate and
 * bind methods hand the layout id and the default component to ViewDataBinding. The concrete
 * subclass supplies setViewModel and the work of writing values into the views.
 */
package com.pelvonex.ixsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.ui.office.IOfficeDetailsViewModel;

/**
 * Data binding of verification_office_details_fragment: the office visit details: the title over the steps, which the fragment fills; the root frame holds the loader.
 */
public abstract class VerificationOfficeDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout stepsContainer;

  /**
   * Subclass setViewModel stores the view model here, and getViewModel returns it; it stays null
   * until a view model is set.
   */
  @Bindable
  protected IOfficeDetailsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches; the implementation below
   * passes 1, for the state LiveData.
   */
  protected VerificationOfficeDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, AppCompatTextView titleText, LinearLayout stepsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.stepsContainer = stepsContainer;
  }

  public abstract void setViewModel(@Nullable IOfficeDetailsViewModel viewModel);

  @Nullable
  public IOfficeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationOfficeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this call acts like the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationOfficeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id; with attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<VerificationOfficeDetailsFragmentBinding>inflateInternal(inflater, R.layout.verification_office_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationOfficeDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationOfficeDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects that view to come from this same
    // layout.
    return (VerificationOfficeDetailsFragmentBinding) bind(component, view, R.layout.verification_office_details_fragment);
  }
}
