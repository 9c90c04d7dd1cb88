/*
 * Abstract data-binding class for a Wi-Fi list row. It exposes the row's status icon and name
 * label as public final view fields, which the implementation's constructor fills in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWifiBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivWifiStatus;
	@NonNull
	public final TextView tvWifiName;

	public ItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWifiStatus, TextView tvWifiName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivWifiStatus = ivWifiStatus;
		this.tvWifiName = tvWifiName;
	}
}
