/*
 * Concrete binding for the Wi-Fi row. A static id-to-index table tells mapBindings where to put
 * each view, and a single dirty bit tracks rebind state. No variables or observable fields are
 * bound, so executeBindings only clears that bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

public class ItemWifiBindingImpl extends ItemWifiBinding {

	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		// mapBindings is asked for three slots: slot 0 holds the root layout, and slots 1 and 2
		// hold the name and status views registered here.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tvWifiName, 1);
		viewsWithIds.put(R.id.ivWifiStatus, 2);
	}

	public ItemWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
	}

	private ItemWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Sets the dirty bit at once, so hasPendingBindings reports true until the first
		// executeBindings clears it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
