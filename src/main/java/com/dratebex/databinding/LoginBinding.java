/*
 * Binds the views of a login layout. mapBindings gathers the root and fourteen id-mapped views
 * into a fifteen-slot array, and the constructor casts and passes them to the base class in that
 * constructor's own order. With no variables or observed fields, the only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import views.BaseBar;
import views.PasswordView;
import views.PhoneView;
import views.skinView.SkinSmartLoadingView;

public class LoginBinding extends BaseLoginBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags;

	public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 15 is slot 0 for the root plus the fourteen ids in the static block.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the base constructor, not the slot order. For example, R.id.login
		// maps to 10, so bindings[10] is cast to SkinSmartLoadingView and passed fifth.
		super(bindingComponent, root, 0, (BaseBar)bindings[1], (EditText)bindings[6], (TextView)bindings[7], (ImageView)bindings[2], (SkinSmartLoadingView)bindings[10], (FrameLayout)bindings[8], (TextView)bindings[11], (CheckBox)bindings[14], (TextView)bindings[12], (FrameLayout)bindings[5], (TextView)bindings[3], (PasswordView)bindings[9], (PhoneView)bindings[4], (LinearLayout)bindings[13]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		// Links root back to this binding, so later binding lookups on that view return this
		// instance.
		this.setRootTag(root);
		// Replaces the -1 set above with 1 and requests the first rebind.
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
		// Accepts any id and value without storing either, since nothing in executeBindings reads
		// a variable.
		return true;
	}

	static {
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(com.dratebex.R.id.bar, 1);
		viewsWithIds.put(com.dratebex.R.id.ima, 2);
		viewsWithIds.put(com.dratebex.R.id.tv, 3);
		viewsWithIds.put(com.dratebex.R.id.v_phone, 4);
		viewsWithIds.put(com.dratebex.R.id.sms_layout, 5);
		viewsWithIds.put(com.dratebex.R.id.edit_yzm, 6);
		viewsWithIds.put(com.dratebex.R.id.hqyzm, 7);
		viewsWithIds.put(com.dratebex.R.id.password_layout, 8);
		viewsWithIds.put(com.dratebex.R.id.v_password, 9);
		viewsWithIds.put(com.dratebex.R.id.login, 10);
		viewsWithIds.put(com.dratebex.R.id.qiehuan, 11);
		viewsWithIds.put(com.dratebex.R.id.register, 12);
		viewsWithIds.put(com.dratebex.R.id.wjmm, 13);
		viewsWithIds.put(com.dratebex.R.id.read, 14);
	}
}
