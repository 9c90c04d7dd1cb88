/*
 * Lists IrCity items as text-only rows by writing each city's name into tvName of the item_ir_pco
 * layout, using a single provider with view type 1.
 */
package com.valtaza.irremote.lib.ui.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrCity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class IrCityAdapter extends StkProviderMultiAdapter<IrCity> {
    public IrCityAdapter() {
        super(1);
        addItemProvider(new CityItemProvider());
    }

    public class CityItemProvider extends BaseItemProvider<IrCity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // The same layout serves the province and operator adapters. Only tvName is filled
            // here, so the layout must keep that id.
            return R.layout.item_ir_pco;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, IrCity item) {
            baseViewHolder.setText(R.id.tvName, item.name);
        }
    }
}
