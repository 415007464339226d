/*
 * Binds a layout made of a bar and a SmartRefreshLayout wrapping a RecyclerView. mapBindings fills
 * four slots, root first, from the ids in the static block, and the constructor passes them to the
 * base class as bar, list, refresh layout. A single dirty flag, set by invalidateAll and cleared
 * by executeBindings, is the whole binding state.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class RefreshRecyclerBinding extends BaseRefreshBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags;

	public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 is the root slot plus the three ids bar, swipe and rv.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 (rv) is passed before slot 2 (swipe) to match the base constructor. A
		// RecyclerView must sit at R.id.rv or the cast throws.
		super(bindingComponent, root, 0, (BaseBar)bindings[1], (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[2]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout)bindings[0];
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
		return true;
	}

	static {
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(com.dratebex.R.id.bar, 1);
		viewsWithIds.put(com.dratebex.R.id.swipe, 2);
		viewsWithIds.put(com.dratebex.R.id.rv, 3);
	}
}
