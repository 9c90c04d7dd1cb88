/*
 * Lists set-top-box operators (IrStbOperator) as text-only item_ir_pco rows through a single
 * provider with view type 1, the same row layout the city and province lists use.
 */
package com.valtaza.irremote.lib.ui.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class IrOperatorAdapter extends StkProviderMultiAdapter<IrStbOperator> {
    public IrOperatorAdapter() {
        super(1);
        addItemProvider(new OperatorItemProvider());
    }

    public class OperatorItemProvider extends BaseItemProvider<IrStbOperator> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ir_pco;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, IrStbOperator item) {
            // The text comes from operatorName, unlike the city and province adapters, which read
            // a name field.
            baseViewHolder.setText(R.id.tvName, item.operatorName);
        }
    }
}
