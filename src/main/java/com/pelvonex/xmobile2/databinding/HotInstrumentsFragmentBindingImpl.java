/*
 * Concrete binding for the hot instruments screen. The constructor takes the views from the id map
 * and attaches click and check listeners, which forward to whatever interaction listener is
 * current when the event fires, then marks all bindings dirty. Setting either variable, or any
 * change in an observed LiveData, dirties the binding and requests a rebind. executeBindings then
 * re-reads all four LiveData from the current view models and rewrites visibility, switch state
 * and button texts in one pass.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.hotinstruments.IHotInstrumentsFilterViewModel;
import com.pelvonex.xmobile2.ui.hotinstruments.IHotInstrumentsViewModel;
import com.pelvonex.xui.empty.EmptyView;

/**
 * Binds hot_instruments_fragment: the winners switch follows filterVisible and reports user
 * toggles, the category button shows filterTitle and opens the categories (onApplyClick), the
 * period button shows the period and opens the periods (onResetClick), and the empty view shows
 * while instruments is true. The view model's LiveData are observed with the lifecycle owner.
 */
public class HotInstrumentsFragmentBindingImpl extends HotInstrumentsFragmentBinding {
  /** Variable ids ("actions" for the interaction listener, "viewModel" for the retry listener). */
  private static final int INTERACTION_LISTENER_VARIABLE_ID = 1;
  private static final int RETRY_LISTENER_VARIABLE_ID = 25;

  /**
   * Local field slots for LiveData observation, four of them to match the count passed to the
   * superclass. Each slot number is also the bit that changes set in mDirtyFlags; for example,
   * FIELD_PERIOD 3 sets bit value 8.
   */
  private static final int FIELD_INSTRUMENTS = 0;
  private static final int FIELD_FILTER_VISIBLE = 1;
  private static final int FIELD_FILTER_TITLE = 2;
  private static final int FIELD_PERIOD = 3;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its index in the bindings array. Index 0 is the root container, which
    // is why mapBindings is sized 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.winnersSwitch, 1);
    sViewsWithIds.put(R.id.categoryButton, 2);
    sViewsWithIds.put(R.id.periodButton, 3);
    sViewsWithIds.put(R.id.hotsList, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
  }

  private long mDirtyFlags = -1L;

  /** True while executeBindings sets the switch, so that change is not reported as the user's. */
  private boolean bindingSwitch;

  public HotInstrumentsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HotInstrumentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4, (FrameLayout) bindings[0], (Switch) bindings[1], (Button) bindings[2],
        (Button) bindings[3], (RecyclerView) bindings[4], (EmptyView) bindings[5]);
    // Clears the layout's tag on the root before setRootTag stores this binding there.
    this.container.setTag(null);
    setRootTag(root);
    winnersSwitch.setOnCheckedChangeListener((button, checked) -> {
      IHotInstrumentsFilterViewModel listener = mInteractionListener;
      if (listener != null) {
        // The second argument is false when executeBindings sets the switch and true for any other
        // change.
        listener.onCategoryCheckedChanged(checked, !bindingSwitch);
      }
    });
    categoryButton.setOnClickListener(v -> {
      IHotInstrumentsFilterViewModel listener = mInteractionListener;
      if (listener != null) {
        listener.onApplyClick();
      }
    });
    periodButton.setOnClickListener(v -> {
      IHotInstrumentsFilterViewModel listener = mInteractionListener;
      if (listener != null) {
        listener.onResetClick();
      }
    });
    // Marks every binding dirty so the first pass sets all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (INTERACTION_LISTENER_VARIABLE_ID == variableId) {
      setInteractionListener((IHotInstrumentsFilterViewModel) variable);
      return true;
    }
    if (RETRY_LISTENER_VARIABLE_ID == variableId) {
      setRetryListener((IHotInstrumentsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setInteractionListener(@Nullable IHotInstrumentsFilterViewModel interactionListener) {
    this.mInteractionListener = interactionListener;
    invalidateAll();
  }

  @Override
  public void setRetryListener(@Nullable IHotInstrumentsViewModel retryListener) {
    this.mRetryListener = retryListener;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Sets only the changed slot's bit; for example, a filterTitle change in slot 2 ORs in 4.
      // Returning true makes the library request a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so the whole pass works from the same pair of view
    // models.
    IHotInstrumentsViewModel retryListener = mRetryListener;
    IHotInstrumentsFilterViewModel interactionListener = mInteractionListener;

    LiveData<Boolean> instruments = retryListener == null ? null : retryListener.getInstruments();
    // Each call points the observer in its slot at the new LiveData, or drops it when the value is
    // null. Observers fire only after a lifecycle owner has been set on the binding.
    updateLiveDataRegistration(FIELD_INSTRUMENTS, instruments);
    LiveData<Boolean> filterVisible = interactionListener == null ? null : interactionListener.getFilterVisible();
    updateLiveDataRegistration(FIELD_FILTER_VISIBLE, filterVisible);
    LiveData<String> filterTitle = interactionListener == null ? null : interactionListener.getFilterTitle();
    updateLiveDataRegistration(FIELD_FILTER_TITLE, filterTitle);
    LiveData<String> period = interactionListener == null ? null : interactionListener.getSelectedCategories();
    updateLiveDataRegistration(FIELD_PERIOD, period);

    // Only a value of TRUE shows the empty view. If instruments holds null, or the view model is
    // missing, empty is false: the list is VISIBLE and the empty view GONE.
    boolean empty = instruments != null && Boolean.TRUE.equals(instruments.getValue());
    emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    hotsList.setVisibility(empty ? View.GONE : View.VISIBLE);

    // bindingSwitch is raised only around setChecked, so a listener call made during it is flagged
    // as not the user's. setChecked invokes the listener only when the checked state actually
    // changes.
    bindingSwitch = true;
    winnersSwitch.setChecked(filterVisible != null && Boolean.TRUE.equals(filterVisible.getValue()));
    bindingSwitch = false;
    // A missing LiveData or a null value sets null text, which leaves the button blank.
    categoryButton.setText(filterTitle == null ? null : filterTitle.getValue());
    periodButton.setText(period == null ? null : period.getValue());
  }
}
