/*
 * Binds the views of a password change layout. The constructor lets ViewDataBinding.mapBindings
 * collect the views into an array, indexed by the id table filled in the static block, and hands
 * them to the base class in that constructor's argument order. No variables or observed fields
 * exist, so the whole binding state is one dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import views.BaseBar;
import views.FakeBoldTextView;

public class ChangePasswordBinding extends BaseChangePasswordBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags;

	public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 10 covers slot 0 for the root plus the nine ids mapped in the static block;
		// adding an id means raising this count too.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot is cast to the type the base constructor expects at that position. For
		// example, R.id.cb_show maps to 5, so bindings[5] must be a CheckBox or the cast throws.
		super(bindingComponent, root, 0, (BaseBar)bindings[1], (CheckBox)bindings[5], (CheckBox)bindings[8], (ImageView)bindings[4], (ImageView)bindings[7], (TextView)bindings[9], (EditText)bindings[3], (EditText)bindings[6], (FakeBoldTextView)bindings[2]);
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
		viewsWithIds.put(com.dratebex.R.id.title, 2);
		viewsWithIds.put(com.dratebex.R.id.new_password, 3);
		viewsWithIds.put(com.dratebex.R.id.clean_pwd, 4);
		viewsWithIds.put(com.dratebex.R.id.cb_show, 5);
		viewsWithIds.put(com.dratebex.R.id.new_password2, 6);
		viewsWithIds.put(com.dratebex.R.id.clean_pwd2, 7);
		viewsWithIds.put(com.dratebex.R.id.cb_show2, 8);
		viewsWithIds.put(com.dratebex.R.id.find_password_btn, 9);
	}
}
