/*
 * Shows saved IrRemote entries as icon-and-name rows with the caller choosing the adapter type. It
 * reuses the category row layout and the category icon lookup, so each remote looks like its
 * category.
 */
package com.valtaza.irremote.lib.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.ui.util.IrUiUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IrRemoteAdapter extends StkProviderMultiAdapter<IrRemote> {
    public IrRemoteAdapter(int adapterType) {
        super(adapterType);
        addItemProvider(new RemoteItemProvider());
    }

    public class RemoteItemProvider extends BaseItemProvider<IrRemote> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // The category layout is reused, so this layout must keep the ivImg and tvName ids
            // that both adapters read.
            return R.layout.item_ir_category;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, IrRemote item) {
            ImageView ivImg = baseViewHolder.getView(R.id.ivImg);
            TextView tvName = baseViewHolder.getView(R.id.tvName);

            // The icon comes from the remote's categoryId, not from its own id.
            ivImg.setImageResource(IrUiUtil.getCategoryImgId(item.categoryId));
            tvName.setText(item.name);
        }
    }
}
