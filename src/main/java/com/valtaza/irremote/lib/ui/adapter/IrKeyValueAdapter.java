/*
 * Shows IrKeyValue entries as item_ir_key_value rows, with the caller choosing the adapter type.
 * Each row shows the entry's name and its enabled flag.
 */
package com.valtaza.irremote.lib.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.key.IrKeyValue;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IrKeyValueAdapter extends StkProviderMultiAdapter<IrKeyValue> {
    public IrKeyValueAdapter(int adapterType) {
        super(adapterType);
        addItemProvider(new KeyValueItemProvider());
    }

    public class KeyValueItemProvider extends BaseItemProvider<IrKeyValue> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ir_key_value;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, IrKeyValue item) {
            TextView tvName = baseViewHolder.getView(R.id.tvName);

            tvName.setText(item.name);
            // Puts the TextView into its enabled or disabled state, so any state-dependent colour
            // or background in the layout follows item.enabled. Rows are rebound on each convert,
            // so the state never carries over between recycled rows.
            tvName.setEnabled(item.enabled);
        }
    }
}
