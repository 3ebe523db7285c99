/*
 * Declares the typed handle for the groups list screen: the add button, the frame around the list,
 * the list itself and a bindable view model. inflate and bind go through the data-binding library,
 * which creates the subclass registered for this layout. The caller then passes the view model to
 * setVm, which the subclass turns into the add button's click handling. getVm returns the last
 * model set, or null.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentgroups.IInstrumentGroupsListViewModel;

/**
 * Data binding of instrument_groups_list_fragment: the header's add button and the groups list in its frame (the screen's
 * loader container), bound to the screen's view model.
 */
public abstract class InstrumentGroupsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final FrameLayout refreshLayout;

  @NonNull
  public final RecyclerView groupsList;

  @Bindable
  protected IInstrumentGroupsListViewModel mVm;

  /**
   * The views come from the subclass in the order add button, frame, list, whatever slot numbers
   * the subclass looked them up under.
   */
  protected InstrumentGroupsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, FrameLayout refreshLayout, RecyclerView groupsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.refreshLayout = refreshLayout;
    this.groupsList = groupsList;
  }

  public abstract void setVm(@Nullable IInstrumentGroupsListViewModel vm);

  @Nullable
  public IInstrumentGroupsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InstrumentGroupsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentGroupsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen's layout and returns its binding; with attachToRoot true the inflated
    // view is also added to root.
    return ViewDataBinding.<InstrumentGroupsListFragmentBinding>inflateInternal(inflater, R.layout.instrument_groups_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InstrumentGroupsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentGroupsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from instrument_groups_list_fragment.
    return (InstrumentGroupsListFragmentBinding) bind(component, view, R.layout.instrument_groups_list_fragment);
  }
}
