/*
 * Binds a two-view pager layout. mapBindings fills three slots: the root FrameLayout at 0 and the
 * ids vp and indicator at 1 and 2. The constructor passes these to the base class as indicator,
 * then pager. The binding state is one dirty flag, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, since there are no variables or observed fields.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import views.skinView.SkinIndicatorView;

public class IndicatorPagerBinding extends BaseIndicatorPagerBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;
	private long mDirtyFlags;

	public IndicatorPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private IndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is passed before slot 1 because the base constructor takes the indicator first. A
		// SkinIndicatorView must sit at R.id.indicator or the cast fails.
		super(bindingComponent, root, 0, (SkinIndicatorView)bindings[2], (ViewPager2)bindings[1]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (FrameLayout)bindings[0];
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
		viewsWithIds.put(com.dratebex.R.id.vp, 1);
		viewsWithIds.put(com.dratebex.R.id.indicator, 2);
	}
}
