package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a key of the key grid: references to the views of its layout.
 */
public abstract class ItemIrKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName is slot 1 of the subclass and is assigned once. The field count passes straight to the
   * base.
   */
  public ItemIrKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
