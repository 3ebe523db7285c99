/*
 * Abstract data binding for confirmation_dialog_modify with no view fields and no variables,
 * offering the usual inflate and bind factories. Each factory passes the layout id to the
 * data-binding runtime, which builds the matching concrete binding.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of confirmation_dialog_modify, named by the app's data-binding mapper; no code in the tree inflates it, names its views or sets its variables.
 */
public abstract class ConfirmationDialogModifyBinding extends ViewDataBinding {
  /**
   * ConfirmationDialogModifyBindingImpl passes 0 for _localFieldCount, since nothing is observed.
   */
  protected ConfirmationDialogModifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConfirmationDialogModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmationDialogModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationDialogModifyBinding>inflateInternal(inflater, R.layout.confirmation_dialog_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationDialogModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmationDialogModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the layout id decides which binding type is
    // built and the cast depends on it.
    return (ConfirmationDialogModifyBinding) bind(component, view, R.layout.confirmation_dialog_modify);
  }
}
