package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the empty view of the brand list, whose layout has no bound views.
 */
public abstract class LayoutCommonNoDataBinding extends ViewDataBinding {
  /**
   * No view fields, so the subclass reaches the layout only through its root.
   */
  public LayoutCommonNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
