/*
 * Binds a layout whose LinearLayout root holds a BaseBar and four RelativeLayout rows, each with
 * an ImageView, and passes them to LanguageBinding as typed fields. The public constructor has
 * mapBindings collect ten views into slots: the root in slot 0 and the id-tagged views in slots 1
 * to 9. The private constructor then casts those slots. No variables or observed fields exist, so
 * the dirty-flag word only records that a bind is pending, and executeBindings just clears it
 * without touching any view.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LanguageSelectBindingImpl extends LanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.bar, 1);
        sViewsWithIds.put(com.dratebex.R.id.zidong_layout, 2);
        sViewsWithIds.put(com.dratebex.R.id.zidong_icon, 3);
        sViewsWithIds.put(com.dratebex.R.id.jtzw_layout, 4);
        sViewsWithIds.put(com.dratebex.R.id.jtzw_icon, 5);
        sViewsWithIds.put(com.dratebex.R.id.eng_layout, 6);
        sViewsWithIds.put(com.dratebex.R.id.eng_icon, 7);
        sViewsWithIds.put(com.dratebex.R.id.ftzw_layout, 8);
        sViewsWithIds.put(com.dratebex.R.id.ftzw_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LanguageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LanguageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange with no case to handle. Arguments follow
        // the superclass parameter order rather than the slot order: bar from slot 1 comes first,
        // then eng_icon from slot 7 and eng_layout from slot 6.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, the only flag, so hasPendingBindings reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
