/*
 * Binds the views of a reset password layout: a bar, a title, a PasswordView and two TextViews.
 * mapBindings fills six slots, with the root at 0 and the ids from the static block at 1 to 5. The
 * constructor casts and passes these to the base class in that constructor's order. With no
 * variables or observed fields, the state is one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import views.BaseBar;
import views.FakeBoldTextView;
import views.PasswordView;

public class ResetPasswordBinding extends BaseResetPasswordBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags;

	public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 6 is the root slot plus the five mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// R.id.qd maps to 5, and bindings[5] is passed second as a TextView. R.id.v_password maps
		// to 3 and must be a PasswordView, or the cast throws.
		super(bindingComponent, root, 0, (BaseBar)bindings[1], (TextView)bindings[5], (FakeBoldTextView)bindings[2], (PasswordView)bindings[3], (TextView)bindings[4]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(root);
		// Replaces the initial -1 with 1 and requests the first rebind.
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
		viewsWithIds.put(com.dratebex.R.id.title, 2);
		viewsWithIds.put(com.dratebex.R.id.v_password, 3);
		viewsWithIds.put(com.dratebex.R.id.wjmm, 4);
		viewsWithIds.put(com.dratebex.R.id.qd, 5);
	}
}
