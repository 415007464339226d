package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for view_option_header with 58 view references: 28 LinearLayouts, 21
 * ImageViews, 5 TextViews, two RecyclerViews and two ImageButtons. All are final, annotated
 * non-null and fixed at construction.
 */
public abstract class ViewOptionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final LinearLayout layout13;

  @NonNull
  public final LinearLayout layout14;

  @NonNull
  public final LinearLayout layout15;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout layout16;

  @NonNull
  public final LinearLayout layout17;

  @NonNull
  public final LinearLayout layout18;

  @NonNull
  public final LinearLayout layout19;

  @NonNull
  public final LinearLayout layout20;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final LinearLayout layout21;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final LinearLayout layout22;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView image16;

  @NonNull
  public final ImageView image17;

  @NonNull
  public final ImageView image18;

  @NonNull
  public final LinearLayout layout23;

  @NonNull
  public final LinearLayout layout24;

  @NonNull
  public final LinearLayout layout25;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ImageView image19;

  @NonNull
  public final ImageView image20;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final LinearLayout layout26;

  @NonNull
  public final LinearLayout layout27;

  @NonNull
  public final LinearLayout layout28;

  /**
   * Parameters follow the field declaration order exactly, and the subclass must pass each view in
   * this order. Neighbours of the same type, such as layout1 through layout15 or image1 through
   * image21, can be swapped without a compile error, which silently binds the wrong view.
   */
  protected ViewOptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton1, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, LinearLayout layout7,
      LinearLayout layout8, LinearLayout layout9, LinearLayout layout10, LinearLayout layout11,
      LinearLayout layout12, LinearLayout layout13, LinearLayout layout14, LinearLayout layout15,
      TextView text1, LinearLayout layout16, LinearLayout layout17, LinearLayout layout18,
      LinearLayout layout19, LinearLayout layout20, RecyclerView recyclerView1,
      RecyclerView recyclerView2, ImageButton imageButton2, LinearLayout layout21, ImageView image1,
      ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6,
      ImageView image7, ImageView image8, ImageView image9, ImageView image10, ImageView image11,
      ImageView image12, ImageView image13, ImageView image14, ImageView image15,
      LinearLayout layout22, TextView text2, ImageView image16, ImageView image17, ImageView image18,
      LinearLayout layout23, LinearLayout layout24, LinearLayout layout25, TextView text3,
      TextView text4, TextView text5, ImageView image19, ImageView image20, ImageView image21,
      LinearLayout layout26, LinearLayout layout27, LinearLayout layout28) {
    // The superclass is initialised first. _localFieldCount is the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton1 = imageButton1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.layout15 = layout15;
    // text1 sits between layout15 and layout16 in both the field list and the parameter list.
    // Keeping it there keeps the positional arguments lined up with the assignments.
    this.text1 = text1;
    this.layout16 = layout16;
    this.layout17 = layout17;
    this.layout18 = layout18;
    this.layout19 = layout19;
    this.layout20 = layout20;
    // The two RecyclerViews are only stored here. No adapter or layout manager is set by this
    // class.
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.imageButton2 = imageButton2;
    this.layout21 = layout21;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.layout22 = layout22;
    this.text2 = text2;
    this.image16 = image16;
    this.image17 = image17;
    this.image18 = image18;
    this.layout23 = layout23;
    this.layout24 = layout24;
    this.layout25 = layout25;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.image19 = image19;
    this.image20 = image20;
    this.image21 = image21;
    this.layout26 = layout26;
    this.layout27 = layout27;
    this.layout28 = layout28;
  }

  /**
   * Convenience overload with no parent, no attachment and the default component.
   */
  @NonNull
  public static ViewOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, root must be non-null for the inflated view to be added to it. With
   * false, root only supplies layout params.
   */
  @NonNull
  public static ViewOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ViewOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.view_option_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.view_option_header, null, false, component);
  }

  public static ViewOptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_option_header layout, otherwise the cast target does not
    // match.
    return (ViewOptionHeaderBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.view_option_header);
  }
}
