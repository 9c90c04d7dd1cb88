/*
 * Lists IrProvince items as text-only item_ir_pco rows, writing each province's name into tvName
 * through a single provider with view type 1.
 */
package com.valtaza.irremote.lib.ui.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrProvince;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class IrProvinceAdapter extends StkProviderMultiAdapter<IrProvince> {
    public IrProvinceAdapter() {
        super(1);
        addItemProvider(new ProvinceItemProvider());
    }

    public class ProvinceItemProvider extends BaseItemProvider<IrProvince> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // Shares its layout with the city and operator lists, so all three selection lists
            // look the same.
            return R.layout.item_ir_pco;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, IrProvince item) {
            baseViewHolder.setText(R.id.tvName, item.name);
        }
    }
}
