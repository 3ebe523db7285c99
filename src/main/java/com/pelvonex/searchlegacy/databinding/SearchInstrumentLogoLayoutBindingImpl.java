/*
 * Binds two values onto an inflated layout: a string handed to BindingsKt.loadLogo for the image
 * view, and a Float that sets the root FrameLayout's alpha. Each setter stores its value, sets one
 * bit in dirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. Bit 0x1 marks the string, 0x2
 * the Float and 0x4 a full refresh, so invalidateAll makes both views update.
 */
package com.pelvonex.searchlegacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.searchlegacy.BR;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

public class SearchInstrumentLogoLayoutBindingImpl extends SearchInstrumentLogoLayoutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = null;
	}

	// views
	@NonNull
	private final FrameLayout frameLayout;

	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows the flags to 0x4.
	 */
	private long dirtyFlags = -1L;

	public SearchInstrumentLogoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings is asked for 2 views: slot 0 is the root FrameLayout and slot 1 the image
		// view, as the private constructor reads them.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
	}
	private SearchInstrumentLogoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
		);

		logo.setTag(null);
		this.frameLayout = (FrameLayout) bindings[0];
		this.frameLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Unknown ids leave variableSet false, so the caller learns that this layout does not hold
		// that variable.
		if (BR.logoUrl == variableId) {
			setTitle((String) variable);
		} else if (BR.opacity == variableId) {
			setAlpha((Float) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitle(@Nullable String Title) {
		this.title = Title;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.logoUrl);
		super.requestRebind();
	}

	public void setAlpha(@Nullable Float Alpha) {
		this.alpha = Alpha;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.opacity);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the same lock the setters use means a setter that runs
			// during binding marks a fresh bit for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		java.lang.String title = this.title;
		java.lang.Float alpha = this.alpha;
		float alphaJavaLangObjectNull = 0.0f;
		boolean alphaJavaLangObjectNull1 = false;

		// Example: after setAlpha(null) only 0x2 is set; 0x2 & 0x6 is nonzero, so alpha resolves
		// to 1f, while 0x2 & 0x5 is zero, so the logo is not reloaded.
		if ((dirtyFlags & 0x6L) != 0) {

				// read alpha == null
				alphaJavaLangObjectNull1 = (alpha) == (null);
			if((dirtyFlags & 0x6L) != 0) {
				if(alphaJavaLangObjectNull1) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


				// read alpha == null ? 1f : alpha
				alphaJavaLangObjectNull = ((alphaJavaLangObjectNull1) ? (1f) : (alpha));
		}
		// batch finished
		if ((dirtyFlags & 0x5L) != 0) {
			BindingsKt.loadLogo(this.logo, title);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// View.setAlpha needs API 11
			if (getBuildSdkInt() >= 11) {
				this.frameLayout.setAlpha(alphaJavaLangObjectNull);
			}
		}
	}

}
