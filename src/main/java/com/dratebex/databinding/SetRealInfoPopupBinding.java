/*
 * Holds the three TextViews of the pop_set_realinfo layout, a title, a content text and a confirm
 * text, and builds itself by inflating that layout or binding an existing view. Calls without a
 * component argument supply DataBindingUtil's default component and forward to the Object-typed
 * variants, which pass the layout id to ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class SetRealInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirm;

  /**
   * All three parameters are TextViews, so their order is the only thing that links each one to
   * its field, and a swap still compiles.
   */
  protected SetRealInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView contentText, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.contentText = contentText;
    this.confirm = confirm;
  }

  @NonNull
  public static SetRealInfoPopupBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its root layout parameters are
    // ignored.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetRealInfoPopupBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_set_realinfo, null, false, component);
  }

  @NonNull
  public static SetRealInfoPopupBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent leaves the root detached whatever attachToParent says.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetRealInfoPopupBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_set_realinfo, parent, attachToParent, component);
  }

  public static SetRealInfoPopupBinding bindView(@NonNull View view) {
    // Expects a view inflated from pop_set_realinfo, since the result is cast to this class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetRealInfoPopupBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (SetRealInfoPopupBinding)ViewDataBinding.bind(component, view, R.layout.pop_set_realinfo);
  }
}
