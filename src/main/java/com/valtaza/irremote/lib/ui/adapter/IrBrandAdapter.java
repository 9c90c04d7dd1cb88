/*
 * Binds IrBrand items to item_ir_brand rows through one item provider, showing each brand's name,
 * English name and a pinyin letter header. The header decides whether it shows by looking back at
 * the row just above in the adapter's list. Headers only group when items sharing a first
 * character sit next to each other, so the list should come in sorted by that character.
 */
package com.valtaza.irremote.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IrBrandAdapter extends StkProviderMultiAdapter<IrBrand> {
    public IrBrandAdapter() {
        super(1);
        addItemProvider(new BrandItemProvider());
    }

    public class BrandItemProvider extends BaseItemProvider<IrBrand> {
        @Override
        public int getItemViewType() {
            // Must match the type this provider is registered under; the adapter has no other
            // provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ir_brand;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, IrBrand item) {
            TextView tvLetter = baseViewHolder.getView(R.id.tvLetter);
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            TextView tvEnName = baseViewHolder.getView(R.id.tvEnName);
            tvLetter.setText(item.getPinYinFirstChar());
            //获取前一个item
            int position = baseViewHolder.getAdapterPosition();
            // Position 0 always shows its letter. Later rows show it only when the letter changes
            // from the row above: "A" after "a" stays hidden, while "B" after "A" shows.
            boolean needShowFirstChar = false;
            if (position == 0) {
                needShowFirstChar = true;
            } else {
                //获取前一个的Name
                IrBrand preItem = getItem(position - 1);
                String preChar = preItem.getPinYinFirstChar();
                String curChar = item.getPinYinFirstChar();
                // The comparison ignores case, so mixed-case first characters still fall into one
                // group.
                if (!preChar.equalsIgnoreCase(curChar)) {
                    needShowFirstChar = true;
                }
            }
            if (needShowFirstChar) {
                tvLetter.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so a row with no header takes no header space.
                tvLetter.setVisibility(View.GONE);
            }
            tvName.setText(item.name);
            tvEnName.setText(item.nameEn);
        }
    }
}
