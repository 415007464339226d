/*
 * Gives typed access to the views of the jnz_moredata_en layout: twenty-eight TextViews named
 * textView1 to textView28 and four LinearLayouts named layout1 to layout4. The constructor fills
 * every field from its matching argument. The static methods reach ViewDataBinding through two
 * deprecated component overloads, one inflating and one binding an existing view; the
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Field names carry only a running number, so a field's place on screen has to be read from
 * jnz_moredata_en itself.
 */
public abstract class JnzMoreDataEnBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * Arguments arrive in a mixed order: layout1 and layout2 follow textView4, layout3 follows
   * textView14, and layout4 follows textView18. A caller that sorts them by name would shift each
   * later TextView by one slot, and since most arguments share the TextView type the compiler
   * would not catch it.
   */
  protected JnzMoreDataEnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      LinearLayout layout1, LinearLayout layout2, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      LinearLayout layout3, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, LinearLayout layout4, TextView textView19, TextView textView20,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, TextView textView26, TextView textView27, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.layout3 = layout3;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.layout4 = layout4;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  @NonNull
  public static JnzMoreDataEnBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which is null
    // when none was ever set.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JnzMoreDataEnBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the deprecated overload below decides how root and
    // attachToRoot are applied.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JnzMoreDataEnBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is not attached to any parent, so its top-level layout_width and
    // layout_height are ignored until it is added to a container with params of its own.
    return (JnzMoreDataEnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jnz_moredata_en, null, false, component);
  }

  @Deprecated
  @NonNull
  public static JnzMoreDataEnBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (JnzMoreDataEnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jnz_moredata_en, root, attachToRoot, component);
  }

  public static JnzMoreDataEnBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JnzMoreDataEnBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflation, this creates no new views. view must be the root of a tree already
    // inflated from jnz_moredata_en, because the layout id picks which binding class is built over
    // it.
    return (JnzMoreDataEnBinding) ViewDataBinding.bind(component, view, R.layout.jnz_moredata_en);
  }
}
