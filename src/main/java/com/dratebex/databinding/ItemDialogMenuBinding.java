/*
 * Holds the AppCompatTextView and FrameLayout of the item_dialog_menu layout as final fields, so
 * callers reach them without findViewById. Inflation and binding are funnelled through the two
 * deprecated component methods, which call ViewDataBinding with the item_dialog_menu layout id and
 * cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ItemDialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Only assigns the fields, in textView then frameLayout order; the views are whatever the caller
   * supplies.
   */
  protected ItemDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ItemDialogMenuBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogMenuBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMenuBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDialogMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_menu, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogMenuBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given, LayoutInflater builds layout params from it even if attachToRoot is
    // false. Pass true only when root should own the item at once, because a parent such as a
    // RecyclerView attaches items itself and rejects a view that already has a parent.
    return (ItemDialogMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_menu, root, attachToRoot, component);
  }

  public static ItemDialogMenuBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogMenuBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_dialog_menu);
  }
}
