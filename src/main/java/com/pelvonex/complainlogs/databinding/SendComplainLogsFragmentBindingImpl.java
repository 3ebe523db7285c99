/*
 * Concrete binding for the send-complaint-logs layout. The constructor finds the views, hooks the
 * two text watchers and two click listeners to the model in mHeader, and marks everything dirty.
 * Each rebind reads five LiveData values from the model, registers each under its field id and
 * writes them into the views. A change in any of them sets its bit through onFieldChange and leads
 * to another rebind. With no model set, every view gets a null or false value.
 */
package com.pelvonex.complainlogs.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvonex.complainlogs.BR;
import com.pelvonex.complainlogs.ui.ISendComplainLogsViewModel;
import com.pelvonex.xui.header.Header;

public class SendComplainLogsFragmentBindingImpl extends SendComplainLogsFragmentBinding {
  /**
   * Bits 0 to 4 mark the view model's LiveData (comment, e-mail, logged-out flag, send enabled,
   * header), bit 5 a new view model and bit 6 a full rebind.
   */
  private long mDirtyFlags;

  public SendComplainLogsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five views are mapped: the root, the header title, the comment, the e-mail and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private SendComplainLogsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5, (TextView) bindings[1], (EditText) bindings[2],
        (EditText) bindings[3], (Button) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Tags are cleared once the views are found; the layout carries them only so mapBindings can
    // locate the views.
    header0.setTag(null);
    message.setTag(null);
    email.setTag(null);
    send.setTag(null);
    setRootTag(root);
    // Each edit is pushed to the model; edits made before a model is set are dropped.
    message.addTextChangedListener(new AfterTextChanged() {
      @Override
      public void afterTextChanged(Editable s) {
        if (mHeader != null) mHeader.setComment(s.toString());
      }
    });
    email.addTextChangedListener(new AfterTextChanged() {
      @Override
      public void afterTextChanged(Editable s) {
        if (mHeader != null) mHeader.setEmail(s.toString());
      }
    });
    send.setOnClickListener(v -> {
      if (mHeader != null) mHeader.onSendClick();
    });
    // The header title is the back control: its tap sends the header's left action.
    header0.setOnClickListener(v -> {
      // Reads getSendState twice; a null model or a value that is not a Header makes the tap a
      // no-op.
      if (mHeader != null && mHeader.getSendState().getValue() instanceof Header) {
        mHeader.handleHeaderAction(((Header) mHeader.getSendState().getValue()).getLeftIconAction());
      }
    });
    // Sets the full-rebind bit so the first pending rebind fills the views, even before a model
    // arrives.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: any pending bits are replaced by bit 6, which still keeps
      // hasPendingBindings true.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Returns true for every field id, so a change in any of the five LiveData schedules a
      // rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The model arrives under the headerNavigator id; any other variable id is refused with false.
    if (BR.headerNavigator == variableId) {
      setHeader((ISendComplainLogsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHeader(ISendComplainLogsViewModel header) {
    // The field is written before the dirty bit, so the rebind requested below reads the new
    // model.
    mHeader = header;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.headerNavigator);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared first and never consulted afterwards: every pass re-reads all five
      // values, whatever changed.
      mDirtyFlags = 0L;
    }
    ISendComplainLogsViewModel model = mHeader;
    Object comment = value(0, model == null ? null : model.getMessage());
    Object emailText = value(1, model == null ? null : model.getEmailError());
    Object loggedOut = value(2, model == null ? null : model.getLoading());
    Object sendEnabled = value(3, model == null ? null : model.getCommentError());
    Object header = value(4, model == null ? null : model.getSendState());
    // TextViewBindingAdapter.setText skips unchanged text, so writing back the value a watcher
    // just sent does not fire that watcher again.
    TextViewBindingAdapter.setText(message, (String) comment);
    TextViewBindingAdapter.setText(email, (String) emailText);
    // The e-mail is asked for only while the user is logged out.
    email.setVisibility(Boolean.TRUE.equals(loggedOut) ? View.VISIBLE : View.GONE);
    send.setEnabled(Boolean.TRUE.equals(sendEnabled));
    TextViewBindingAdapter.setText(header0, header instanceof Header ? ((Header) header).getTitle() : null);
  }

  /**
   * Registering even a null LiveData drops any observer left from an earlier model, so only the
   * current model's data triggers rebinds.
   */
  private Object value(int localFieldId, LiveData<?> liveData) {
    updateLiveDataRegistration(localFieldId, liveData);
    return liveData == null ? null : liveData.getValue();
  }

  /**
   * Lets the two watchers above implement only afterTextChanged.
   */
  private abstract static class AfterTextChanged implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
  }
}
