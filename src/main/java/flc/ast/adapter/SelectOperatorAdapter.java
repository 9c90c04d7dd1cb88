/*
 * Lists set-top-box operators by name, binding each IrStbOperator's operatorName into the shared
 * province-list row layout.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectOperatorAdapter extends StkProviderMultiAdapter<IrStbOperator> {

    public SelectOperatorAdapter() {
        addItemProvider(new StkEmptyProvider<>(44));
        addItemProvider(new SelectOperatorProvider());
    }

    public class SelectOperatorProvider extends BaseItemProvider<IrStbOperator> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // The same item_select_province layout as the city and province lists, so the operator
            // name is written to tvSelectProvinceName.
            return R.layout.item_select_province;
        }

        @Override
        public void convert(BaseViewHolder helper, IrStbOperator item) {
            helper.setText(R.id.tvSelectProvinceName, item.operatorName);
        }
    }
}
