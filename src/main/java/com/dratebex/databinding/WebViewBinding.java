/*
 * Binds the views of a web page layout: a status view, a bar with back buttons, a title and end
 * icons, a container for the web content and a progress indicator. mapBindings fills eleven slots
 * from the id table, root first, and the constructor passes them to the base class in its own
 * order. A single dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * binding state.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import views.BackView;
import views.CoolIndicator;
import views.StatusView;

public class WebViewBinding extends BaseWebViewBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final RelativeLayout rootLayout;
	private long mDirtyFlags;

	public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is slot 0 for the root plus the ten ids in the static block.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// For example, R.id.back maps to 3 and is passed first as a BackView. R.id.status_view
		// maps to 1 and goes eighth as a StatusView. R.id.progressbar maps to 10 and must be a
		// CoolIndicator.
		super(bindingComponent, root, 0, (BackView)bindings[3], (ImageButton)bindings[4], (FrameLayout)bindings[2], (ImageView)bindings[7], (ImageView)bindings[6], (TextView)bindings[8], (CoolIndicator)bindings[10], (StatusView)bindings[1], (TextView)bindings[5], (FrameLayout)bindings[9]);
		this.mDirtyFlags = -1L;
		// Slot 0 must be a RelativeLayout; any other root type in the layout makes this cast
		// throw.
		this.rootLayout = (RelativeLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any id and value without storing them.
		return true;
	}

	static {
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(com.dratebex.R.id.status_view, 1);
		viewsWithIds.put(com.dratebex.R.id.bar, 2);
		viewsWithIds.put(com.dratebex.R.id.back, 3);
		viewsWithIds.put(com.dratebex.R.id.back2, 4);
		viewsWithIds.put(com.dratebex.R.id.title, 5);
		viewsWithIds.put(com.dratebex.R.id.end_icon2, 6);
		viewsWithIds.put(com.dratebex.R.id.end_icon, 7);
		viewsWithIds.put(com.dratebex.R.id.end_tv, 8);
		viewsWithIds.put(com.dratebex.R.id.webView_container, 9);
		viewsWithIds.put(com.dratebex.R.id.progressbar, 10);
	}
}
