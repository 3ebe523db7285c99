/*
 * Binds the identity-document layout to the view model. It observes one live value from the model,
 * reads an IxsafenState out of it and uses that state to fill the consent text and the more/less
 * toggle. setViewModel schedules a rebind. executeBindings clears the dirty mask, registers the
 * live value as local field 0 and applies the state. When the live value changes, onFieldChange
 * flags bit 0 and the base class queues another pass. Clicks go through onCallbackClick to the
 * model read at tap time.
 */
package com.pelvonex.ixsafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.pelvonex.ixsafen.BR;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.generated.callback.OnClickListener;
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel;
import com.pelvonex.ixsafen.ui.type.state.IxsafenState;

/**
 * Maps the views of verification_ixsafen_normal by id and binds the viewModel and its live values.
 */
public class VerificationIxsafenNormalBindingImpl extends VerificationIxsafenNormalBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.descriptionText, 2);
    sViewsWithIds.put(R.id.showMoreButton, 3);
    sViewsWithIds.put(R.id.verifyButton, 4);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public VerificationIxsafenNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VerificationIxsafenNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 here is the count of observed values, matching the single registration at index 0 in
    // executeBindings.
    super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Index 1 belongs to showMoreButton and index 2 to verifyButton, as attached in
    // executeBindings.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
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
    if (BR.viewModel == variableId) {
      setViewModel((IIxsafenIdentifyTypeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A live value changed: everything is bound again on the next frame.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    LiveData<?> title = mViewModel != null ? mViewModel.getTitle() : null;
    // Replaces whatever was registered at index 0 with this live value, or drops the registration
    // when it is null; the value is only observed once a lifecycle owner has been set on the
    // binding.
    updateLiveDataRegistration(0, title);
    // The held value must be an IxsafenState or this cast throws; an unset value gives a null
    // state.
    IxsafenState state = title != null ? (IxsafenState) title.getValue() : null;
    // The long consent text shows while expanded; the toggle shows only when a long text exists.
    descriptionText.setText(state == null ? null : (state.isExpand() ? state.getConsentDescLong() : state.getConsentDescShort()));
    // Example: with a state where isExpand is false and getShowMoreVisible is true, the short
    // consent text shows and the toggle is visible with the more label; with no state both texts
    // are cleared and the toggle is GONE.
    showMoreButton.setVisibility(state != null && state.getShowMoreVisible() ? View.VISIBLE : View.GONE);
    showMoreButton.setText(state == null ? null : (state.isExpand() ? state.getLessButtonText() : state.getMoreButtonText()));
    showMoreButton.setOnClickListener(mCallback1);
    verifyButton.setOnClickListener(mCallback2);
  }

  @Override
  public void onCallbackClick(int index, View view) {
    IIxsafenIdentifyTypeViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (index) {
      case 1:
        // A tap on showMoreButton calls onVerifyClicked; a tap on verifyButton calls
        // acceptConsent.
        viewModel.onVerifyClicked();
        break;
      case 2:
        viewModel.acceptConsent();
        break;
    }
  }
}
