/*
 * Holds the detailed list screen's frame container and list view, plus a view model slot. inflate
 * creates the views from the layout resource, and bind wraps a view already inflated from that
 * layout. Both go through data binding's own lookup, which returns the implementing class.
 */
package com.pelvonex.browseview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.browseview.R;
import com.pelvonex.browseview.ui.details.IDetailsInstrumentsViewModel;

/**
 * Data binding of detailed_list_view_fragment.xml: the detailed list's frame and its rows.
 */
public abstract class DetailedListViewFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected IDetailsInstrumentsViewModel mViewModel;

  protected DetailedListViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable IDetailsInstrumentsViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, or null before the first call.
   */
  @Nullable
  public IDetailsInstrumentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailedListViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.detailed_list_view_fragment, root, attachToRoot);
  }

  @NonNull
  public static DetailedListViewFragmentBinding bind(@NonNull View view) {
    // The null first argument means no custom binding component; the cast relies on the view
    // having been inflated from this layout.
    return (DetailedListViewFragmentBinding) ViewDataBinding.bind(null, view, R.layout.detailed_list_view_fragment);
  }
}
