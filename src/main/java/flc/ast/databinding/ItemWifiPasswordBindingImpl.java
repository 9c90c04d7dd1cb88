/*
 * Concrete binding for the saved-password row. A static id table tells mapBindings where to place
 * the image and the two text views, and a single dirty bit stands in for rebind state. Nothing is
 * bound, so executeBindings only clears the bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

import stark.common.basic.view.RoundImageView;

public class ItemWifiPasswordBindingImpl extends ItemWifiPasswordBinding {

	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ivWifiPasswordImage, 1);
		viewsWithIds.put(R.id.tvWifiPasswordAccount, 2);
		viewsWithIds.put(R.id.tvWifiPasswordPassword, 3);
	}

	public ItemWifiPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: index 0 for the root layout, plus the three ids registered above at indexes
		// 1 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
	}

	private ItemWifiPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Marks the binding dirty right away, so hasPendingBindings stays true until
		// executeBindings runs.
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
		// Reports every variable id as handled without storing anything.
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
