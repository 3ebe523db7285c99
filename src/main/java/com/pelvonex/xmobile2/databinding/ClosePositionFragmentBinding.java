/*
 * Declares the typed views and the view-model slot of the close position layout, with static
 * factories that either inflate the layout or attach to a view already inflated from it. Both
 * factory paths pass R.layout.close_position_fragment and a binding component to the data-binding
 * runtime, which returns the concrete binding for that layout. The view fields are final and are
 * set once in the constructor. The view model lives in mVm and is assigned through the abstract
 * setVm.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.bigdecimal.ui.edit.BigDecimalHorizontalChooserDialog;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.closeposition.ClosePositionViewModel;

/**
 * Data binding of close_position_fragment, the close position screen: the chart container, the
 * volume to close and the close button, bound to the close position view model.
 */
public abstract class ClosePositionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final Button close;

  @NonNull
  public final ConstraintLayout closePositionLayout;

  @NonNull
  public final BigDecimalHorizontalChooserDialog closePositionVolumeEdit;

  @NonNull
  public final TextView errorTxt;

  /**
   * Holds the view model the concrete binding reads on each pass; it stays null until setVm stores
   * one, and getVm returns it unchanged.
   */
  @Bindable
  protected ClosePositionViewModel mVm;

  protected ClosePositionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chartContainer, Button close, ConstraintLayout closePositionLayout,
      BigDecimalHorizontalChooserDialog closePositionVolumeEdit, TextView errorTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.close = close;
    this.closePositionLayout = closePositionLayout;
    this.closePositionVolumeEdit = closePositionVolumeEdit;
    this.errorTxt = errorTxt;
  }

  /**
   * Abstract: ClosePositionFragmentBindingImpl stores the model here and marks every binding dirty
   * so the views catch up.
   */
  public abstract void setVm(@Nullable ClosePositionViewModel vm);

  @Nullable
  public ClosePositionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClosePositionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component; the four-argument overload takes
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosePositionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters to the
    // inflated view.
    return ViewDataBinding.<ClosePositionFragmentBinding>inflateInternal(inflater, R.layout.close_position_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClosePositionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClosePositionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from close_position_fragment; the cast holds because the
    // layout id decides which binding type is built.
    return (ClosePositionFragmentBinding) bind(component, view, R.layout.close_position_fragment);
  }
}
