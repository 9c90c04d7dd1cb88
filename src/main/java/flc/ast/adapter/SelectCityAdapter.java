/*
 * Lists IR cities by name, binding each IrCity into the province-list row layout that is shared
 * with other selection lists.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrCity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectCityAdapter extends StkProviderMultiAdapter<IrCity> {

    public SelectCityAdapter() {
        addItemProvider(new StkEmptyProvider<>(44));
        addItemProvider(new SelectCityProvider());
    }

    public class SelectCityProvider extends BaseItemProvider<IrCity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // Reuses item_select_province, so the city name goes into tvSelectProvinceName.
            // Changing that layout's ids also affects the province and operator adapters.
            return R.layout.item_select_province;
        }

        @Override
        public void convert(BaseViewHolder helper, IrCity item) {
            helper.setText(R.id.tvSelectProvinceName, item.name);
        }
    }
}
