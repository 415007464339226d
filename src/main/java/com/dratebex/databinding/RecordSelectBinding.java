/*
 * Binds fifteen views of a layout that has: a bar; start_time and end_time rows with icons;
 * account and xuanze rows; a SmartRefreshLayout around a RecyclerView; and an empty layout with
 * its text. mapBindings fills a sixteen-slot array from the id table in the static block, and the
 * constructor casts each slot and passes it to the base class. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class RecordSelectBinding extends BaseSelectBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags;

	public RecordSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 16 is slot 0 for the root plus the fifteen ids mapped below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	private RecordSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor's order is unrelated to slot order. R.id.account_icon maps to 8,
		// and bindings[8] is the first argument, cast to ImageView. Adding a view therefore means
		// updating the id table, the count above and this call together.
		super(bindingComponent, root, 0, (ImageView)bindings[8], (RelativeLayout)bindings[6], (TextView)bindings[7], (BaseBar)bindings[1], (LinearLayout)bindings[14], (TextView)bindings[15], (TextView)bindings[5], (ImageView)bindings[4], (RecyclerView)bindings[13], (TextView)bindings[2], (ImageView)bindings[3], (SmartRefreshLayout)bindings[12], (ImageView)bindings[11], (RelativeLayout)bindings[9], (TextView)bindings[10]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(root);
		// Overwrites the -1 set above with 1, so hasPendingBindings is true until the first
		// executeBindings.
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
		// Returns true for any id without storing the value.
		return true;
	}

	static {
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(com.dratebex.R.id.bar, 1);
		viewsWithIds.put(com.dratebex.R.id.start_time, 2);
		viewsWithIds.put(com.dratebex.R.id.start_time_icon, 3);
		viewsWithIds.put(com.dratebex.R.id.end_time_icon, 4);
		viewsWithIds.put(com.dratebex.R.id.end_time, 5);
		viewsWithIds.put(com.dratebex.R.id.account_layout, 6);
		viewsWithIds.put(com.dratebex.R.id.account_tv, 7);
		viewsWithIds.put(com.dratebex.R.id.account_icon, 8);
		viewsWithIds.put(com.dratebex.R.id.xuanze_layout, 9);
		viewsWithIds.put(com.dratebex.R.id.xuanze_tv, 10);
		viewsWithIds.put(com.dratebex.R.id.xuanze_icon, 11);
		viewsWithIds.put(com.dratebex.R.id.swipe, 12);
		viewsWithIds.put(com.dratebex.R.id.rv, 13);
		viewsWithIds.put(com.dratebex.R.id.empty_layout, 14);
		viewsWithIds.put(com.dratebex.R.id.empty_tv, 15);
	}
}
