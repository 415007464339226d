/*
 * Binds a list layout whose root includes a base_head layout, so it owns a child BaseHeadBinding
 * and keeps it in step with itself. The constructor maps six slots, with slot 1 holding the
 * included binding, and registers that child. Invalidation, the lifecycle owner, pending checks
 * and binding execution are each passed on to the child, and a child change with field id 0 marks
 * this binding dirty.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HeadListBinding extends BaseHeadListBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags;

	public HeadListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private HeadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves observer slot 0 for the included binding, which is the
		// id onFieldChange switches on.
		super(bindingComponent, root, 1, (LinearLayout)bindings[4], (BaseHeadBinding)bindings[1], (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[2], (TextView)bindings[5]);
		this.mDirtyFlags = -1L;
		// Registering baseHead as a contained binding is how its changes reach onFieldChange with
		// localFieldId 0.
		this.setContainedBinding(this.baseHead);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		case 0:
			return this.onIncludeChanged((BaseHeadBinding)object, fieldId);
		default:
			return false;
		}
	}

	private boolean onIncludeChanged(BaseHeadBinding head, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Sets the bit with value 1, while invalidateAll sets 2. Either value makes
				// hasPendingBindings return true until executeBindings resets the flags to 0.
				this.mDirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.baseHead.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Own flags are checked first; when they are zero, the answer depends only on whether the
		// included header has work pending.
		return this.baseHead.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 2L;
		}

		this.baseHead.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}

		// Runs the child's pending bindings in the same pass, so the header is refreshed together
		// with this layout.
		executeBindingsOn(this.baseHead);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	static {
		IncludedLayouts includes = new IncludedLayouts(6);
		sIncludes = includes;
		// The include sits in the view at slot 0, the root, takes slot 1 and is inflated from
		// R.layout.base_head, which is why bindings[1] is cast to BaseHeadBinding.
		includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.dratebex.R.layout.base_head});
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(com.dratebex.R.id.swipe, 2);
		viewsWithIds.put(com.dratebex.R.id.rv, 3);
		viewsWithIds.put(com.dratebex.R.id.empty_layout, 4);
		viewsWithIds.put(com.dratebex.R.id.tv, 5);
	}
}
