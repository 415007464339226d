/*
 * Gives typed access to the views of the a_editoptional layout: title bar, select-all style check
 * box, frame, delete text and list. The inflate overloads add the default binding component when
 * it is not given and end in ViewDataBinding.inflateInternal with that layout. The bind overloads
 * attach a binding to a root that is already inflated. All five fields are final and are filled
 * once by the constructor of the concrete binding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EditOptionalBinding extends ViewDataBinding {
    @NonNull
    public final BaseBar baseBar;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView delete;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view arguments come in the order baseBar, frameLayout, delete, recyclerView, checkBox,
     * which is not the order the fields are declared in, so a subclass passing views by position
     * must follow this order.
     */
    protected EditOptionalBinding(Object obj, View view, int i, BaseBar baseBar2, FrameLayout frameLayout2, TextView delete,
                                  RecyclerView simpleDividerView2, CheckBox checkBox2) {
        super(obj, view, i);
        this.baseBar = baseBar2;
        this.frameLayout = frameLayout2;
        this.delete = delete;
        // The argument named simpleDividerView2 is a RecyclerView and is exposed as recyclerView.
        this.recyclerView = simpleDividerView2;
        this.checkBox = checkBox2;
    }

    @NonNull
    public static EditOptionalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditOptionalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the root is added to viewGroup during inflation; when z is false,
        // viewGroup only shapes the layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditOptionalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (EditOptionalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_editoptional, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static EditOptionalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false mean the returned root is detached until the caller adds it.
        return (EditOptionalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_editoptional, null, false, obj);
    }

    public static EditOptionalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditOptionalBinding bind(@NonNull View view, @Nullable Object obj) {
        return (EditOptionalBinding) bind(obj, view, R.layout.a_editoptional);
    }
}
