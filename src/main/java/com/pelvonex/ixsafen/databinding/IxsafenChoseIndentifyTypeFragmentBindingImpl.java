/*
 * Builds the binding for the method choice layout and keeps its prompt text in step with the view
 * model's state. Setting baseViewModel, or a change in the observed state LiveData, marks the
 * binding dirty and requests a rebind. executeBindings then clears the flags, re-registers the
 * current state LiveData and writes the prompt.
 */
package com.pelvonex.ixsafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.pelvonex.ixsafen.BR;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel;
import com.pelvonex.ixsafen.ui.type.state.MainIdentifyState;

/**
 * Maps the views of ixsafen_chose_indentify_type_fragment by id and binds the baseViewModel and its live values.
 */
public class IxsafenChoseIndentifyTypeFragmentBindingImpl extends IxsafenChoseIndentifyTypeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 and 2 of the bindings array; slot 0 is the root view.
    sViewsWithIds.put(R.id.promptText, 1);
    sViewsWithIds.put(R.id.methodsContainer, 2);
  }

  /**
   * -1L sets every bit, so the binding counts as pending until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public IxsafenChoseIndentifyTypeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IxsafenChoseIndentifyTypeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: slot 0, which executeBindings uses for the state LiveData.
    super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (LinearLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Only BR.baseViewModel is accepted. Any other id, BR.viewModel included, returns false.
    if (BR.baseViewModel == variableId) {
      setBaseViewModel((IIxsafenIdentifyTypeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBaseViewModel(@Nullable IIxsafenIdentifyTypeViewModel baseViewModel) {
    this.mBaseViewModel = baseViewModel;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    notifyPropertyChanged(BR.baseViewModel);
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
    LiveData<MainIdentifyState> state = mBaseViewModel != null ? mBaseViewModel.getState() : null;
    // Swaps the LiveData observed in slot 0 for the current one, or drops it when null.
    // Observation only works once a lifecycle owner is set on the binding.
    updateLiveDataRegistration(0, state);
    MainIdentifyState value = state != null ? state.getValue() : null;
    // With no view model, no state or no value yet, the prompt is set to null and shows empty.
    promptText.setText(value != null ? value.getSelectMethodScreenPrompt() : null);
  }

}
