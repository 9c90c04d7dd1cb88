package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a category or saved-remote cell: references to the views of its layout.
 */
public abstract class ItemIrCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  /**
   * ivImg and tvName come from slots 1 and 2 of the subclass. Both are set once here and never
   * reassigned.
   */
  public ItemIrCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
  }
}
