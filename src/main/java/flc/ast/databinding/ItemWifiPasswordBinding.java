/*
 * Abstract binding for a saved-password list row. The implementation class builds it with a
 * rounded image view and two text views found in the row layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemWifiPasswordBinding extends ViewDataBinding {
	public ItemWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivWifiPasswordImage, TextView tvWifiPasswordAccount, TextView tvWifiPasswordPassword) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
