/*
 * Binds a LinearLayout root and four views with ids (bar, hint icon, text input, list) into the
 * fields of ActivityCommentBinding. The public constructor has mapBindings collect the views into
 * an array. The private constructor casts each slot into the superclass's fields, tags the root
 * and schedules a first bind. No variables or observed fields exist, so a rebind only clears the
 * dirty flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public class CommentBinding extends ActivityCommentBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bar, 1);


        sViewsWithIds.put(R.id.icon_hint, 2);
        sViewsWithIds.put(R.id.comment_tx,3);
        sViewsWithIds.put(R.id.comment_rv,4);


    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
     * sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mBoundView0;

    public CommentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CommentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0,
                (BaseBar) objArr[1],
                (RecyclerView)objArr[4],
                (EditText)objArr[3],
                (ImageView) objArr[2]

        );
        this.mBoundView0 = (LinearLayout) objArr[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.mBoundView0.setTag(null);




        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that hasPendingBindings and executeBindings
            // use, so a check never sees a half-updated value.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind, and hasPendingBindings
            // then reports false.
            this.mDirtyFlags = 0;
        }
    }
}
