/*
 * Shows IrCategory items as item_ir_category rows, each with an icon and the category name. The
 * caller picks the adapter type, which goes straight to StkProviderMultiAdapter, and the single
 * provider reports view type 1.
 */
package com.valtaza.irremote.lib.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.util.IrUiUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class IrCategoryAdapter extends StkProviderMultiAdapter<IrCategory> {
    public IrCategoryAdapter(int adapterType) {
        super(adapterType);
        addItemProvider(new CategoryItemProvider());
    }

    public class CategoryItemProvider extends BaseItemProvider<IrCategory> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ir_category;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, IrCategory item) {
            ImageView ivImg = baseViewHolder.getView(R.id.ivImg);
            TextView tvName = baseViewHolder.getView(R.id.tvName);

            // The icon is the drawable id that IrUiUtil maps from the category id. IrRemoteAdapter
            // uses the same lookup with a remote's categoryId, so a remote shows the same icon as
            // its category.
            ivImg.setImageResource(IrUiUtil.getCategoryImgId(item.id));
            tvName.setText(item.name);
        }
    }
}
