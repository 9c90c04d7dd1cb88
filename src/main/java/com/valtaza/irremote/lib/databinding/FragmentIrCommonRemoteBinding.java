/*
 * Keeps final references to the key-grid remote's rename and power labels, key list and name
 * label; the subclass finds the views and passes them in constructor order, with the count of
 * observed fields for the base class.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the key-grid remote screen: references to the views of its layout.
 */
public abstract class FragmentIrCommonRemoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIrComRename;

  @NonNull
  public final TextView tvIrComPower;

  @NonNull
  public final RecyclerView rvIrComKeys;

  @NonNull
  public final TextView tvIrComName;

  /**
   * Argument order matches slots 1 to 4 of the subclass's id map.
   */
  public FragmentIrCommonRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIrComRename,
      TextView tvIrComPower,
      RecyclerView rvIrComKeys,
      TextView tvIrComName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIrComRename = tvIrComRename;
    this.tvIrComPower = tvIrComPower;
    this.rvIrComKeys = rvIrComKeys;
    this.tvIrComName = tvIrComName;
  }
}
