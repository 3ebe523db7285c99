/*
 * Keeps the search bar's views in step with the four LiveData values of an ISearchBarViewModel and
 * sends user input back to it. Setting the view model or a LiveData change sets a dirty bit and
 * requests a rebind. executeBindings then takes the bits, re-registers observers when the model
 * changed, and updates only the views whose bits are set. Text flows both ways: a TextWatcher
 * writes typed text into the model, and the rebind writes model text into the field only when it
 * differs from what is shown, which keeps the two directions from feeding each other.
 */
package com.pelvonex.searchlegacy.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.pelvonex.searchlegacy.BR;
import com.pelvonex.searchlegacy.R;
import com.pelvonex.searchlegacy.ui.binding.SearchLegacyBindingAdapterKt;
import com.pelvonex.searchlegacy.ui.searchbar.ISearchBarViewModel;
import com.pelvonex.searchlegacy.ui.searchbar.KeyboardData;

/**
 * The title is the field's hint, the text follows the view model both ways, the clear button shows
 * while clearVisible is true and keyboard requests open or close the keyboard. Back, clear, a tap
 * on the field and focus changes go to the view model. Dirty bits: 0x1 title, 0x2 text, 0x4
 * clearVisible, 0x8 keyboardData, 0x10 view model, 0x20 everything.
 */
public class InstrumentListEditSearchBarBindingImpl extends InstrumentListEditSearchBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
   * LinearLayout, which the private constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.searchTextField, 2);
    sViewsWithIds.put(R.id.clearButton, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x20, so
   * the first pass rebinds everything.
   */
  private long dirtyFlags = -1;

  public InstrumentListEditSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observed local fields: the four LiveData registered in
    // executeBindings with ids 0 to 3, the range onFieldChange accepts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InstrumentListEditSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (AppCompatImageView) bindings[1]
        , (AppCompatEditText) bindings[2]
        , (AppCompatImageView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared and the binding is stored as the root tag, so the view maps back
    // to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Each listener reads this.viewModel when the event happens, so a later setViewModel takes
    // effect without registering the listeners again.
    backButton.setOnClickListener(view -> {
      ISearchBarViewModel viewModel = this.viewModel;
      if (viewModel != null) viewModel.onBackPressed();
    });
    clearButton.setOnClickListener(view -> {
      ISearchBarViewModel viewModel = this.viewModel;
      if (viewModel != null) viewModel.clearSearch();
    });
    searchTextField.setOnClickListener(view -> {
      ISearchBarViewModel viewModel = this.viewModel;
      if (viewModel != null) viewModel.openSearch();
    });
    searchTextField.setOnFocusChangeListener((view, hasFocus) -> {
      ISearchBarViewModel viewModel = this.viewModel;
      if (viewModel != null) viewModel.onFocusChanged(view, hasFocus);
    });
    // Typed text goes back to the view model; text it already holds is not written again.
    searchTextField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        ISearchBarViewModel viewModel = InstrumentListEditSearchBarBindingImpl.this.viewModel;
        if (viewModel != null) {
          MutableLiveData<String> text = viewModel.getText();
          String value = s.toString();
          // The comparison stops a loop. When executeBindings writes model text such as "abc" into
          // the field, this callback sees "abc" equal to the model's value and does not set it
          // again.
          if (!value.equals(text.getValue())) {
            text.setValue(value);
          }
        }
      }
    });
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Every read and write of dirtyFlags holds the lock on this binding, because setters and
    // LiveData changes mark bits outside executeBindings.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask tested in executeBindings, so the next pass re-registers all
      // LiveData and refreshes every view.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ISearchBarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ISearchBarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x10 makes the next pass move the LiveData observers from the old model to the new one
      // and refresh every view.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only changes reported as BR._all for local fields 0 to 3 count. Each id sets its own bit:
    // for example, text has id 1 and sets 1 << 1 = 0x2.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ISearchBarViewModel viewModel = this.viewModel;
    // With a null view model every LiveData here is null. The hint then becomes null and the clear
    // button GONE, while the field's text and the keyboard are left as they are.
    LiveData<String> title = viewModel == null ? null : viewModel.getTitle();
    LiveData<String> text = viewModel == null ? null : viewModel.getText();
    LiveData<Boolean> clearVisible = viewModel == null ? null : viewModel.getClearVisible();
    LiveData<KeyboardData> keyboardData = viewModel == null ? null : viewModel.getKeyboardData();
    // Registration changes only when the model changed (0x10) or on a full rebind (0x20). Passing
    // null drops the observer of that slot.
    if ((dirtyFlags & 0x30L) != 0) {
      updateLiveDataRegistration(0, title);
      updateLiveDataRegistration(1, text);
      updateLiveDataRegistration(2, clearVisible);
      updateLiveDataRegistration(3, keyboardData);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      searchTextField.setHint(title == null ? null : title.getValue());
    }
    if ((dirtyFlags & 0x32L) != 0) {
      String value = text == null ? null : text.getValue();
      String shown = searchTextField.getText() == null ? "" : searchTextField.getText().toString();
      // A null value leaves the field alone. Otherwise the cursor goes to the end of the new text:
      // for "gold" the selection is set to 4.
      if (value != null && !value.equals(shown)) {
        searchTextField.setText(value);
        searchTextField.setSelection(value.length());
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      Boolean visible = clearVisible == null ? null : clearVisible.getValue();
      // Both null and false give GONE; only TRUE shows the button.
      clearButton.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      KeyboardData data = keyboardData == null ? null : keyboardData.getValue();
      // Without keyboard data nothing is applied. A present value is applied again on every pass
      // whose mask matches, including full rebinds.
      if (data != null) {
        SearchLegacyBindingAdapterKt.bindKeyboardData(searchTextField, data);
      }
    }
  }
}
