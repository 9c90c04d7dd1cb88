/*
 * Lists IR provinces by name, binding each IrProvince into item_select_province rows.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrProvince;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectProvinceAdapter extends StkProviderMultiAdapter<IrProvince> {

    public SelectProvinceAdapter() {
        addItemProvider(new StkEmptyProvider<>(44));
        addItemProvider(new SelectProvinceProvider());
    }

    public class SelectProvinceProvider extends BaseItemProvider<IrProvince> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // This layout is also used by the city and operator adapters, so its
            // tvSelectProvinceName id must stay valid for all three.
            return R.layout.item_select_province;
        }

        @Override
        public void convert(BaseViewHolder helper, IrProvince item) {
            helper.setText(R.id.tvSelectProvinceName, item.name);
        }
    }
}
