/*
 * Lists IR brands with their Chinese and English names, showing a pinyin initial header only on
 * the first brand of each letter group. Each row compares its initial with the previous item's, so
 * the headers come out right only when the data is already ordered by pinyin initial.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectBrandAdapter extends StkProviderMultiAdapter<IrBrand> {

    public SelectBrandAdapter() {
        addItemProvider(new StkEmptyProvider<>(48));
        addItemProvider(new SelectBrandProvider());
    }

    public class SelectBrandProvider extends BaseItemProvider<IrBrand> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_brand;
        }

        @Override
        public void convert(BaseViewHolder helper, IrBrand item) {
            TextView tvLetter = helper.getView(R.id.tvLetter);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvEnName = helper.getView(R.id.tvEnName);
            tvLetter.setText(item.getPinYinFirstChar());

            boolean firstLetterVisible;
            // Position 0 always shows its letter. Later rows compare case-insensitively, so "b"
            // after "B" stays hidden while "C" after "B" is shown.
            int indexOfItem = helper.getAdapterPosition();
            if (indexOfItem == 0) {
                firstLetterVisible = true;
            } else {
                IrBrand lastItem = getItem(indexOfItem - 1);
                //如果当前品牌和上一个品牌的拼音首字母不一致 就显示字母
                firstLetterVisible = !lastItem.getPinYinFirstChar().equalsIgnoreCase(item.getPinYinFirstChar());
            }
            //第一个字母
            tvLetter.setVisibility(firstLetterVisible ? View.VISIBLE : View.GONE);
            tvName.setText(item.name);
            tvEnName.setText(item.nameEn);
        }
    }
}
