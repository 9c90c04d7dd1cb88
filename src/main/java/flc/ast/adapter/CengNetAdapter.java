/*
 * Shows LAN devices as list rows. The adapter registers a StkEmptyProvider and then a row
 * provider, and the row provider fills each item_ceng_net row with the device name and IP address.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.landevscanner.lib.model.LanDevInfo;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CengNetAdapter extends StkProviderMultiAdapter<LanDevInfo> {

    public CengNetAdapter() {
        addItemProvider(new StkEmptyProvider<>(44));
        addItemProvider(new CengNetProvider());
    }

    public class CengNetProvider extends BaseItemProvider<LanDevInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ceng_net;
        }

        @Override
        public void convert(BaseViewHolder helper, LanDevInfo item) {
            // A null or empty name is replaced by the localized unknown_tips string. Both branches
            // set the text, so a recycled row never keeps an older name.
            if (TextUtils.isEmpty(item.name)) {
                helper.setText(R.id.tvStopLinkWifiName, getContext().getString(R.string.unknown_tips));
            } else {
                helper.setText(R.id.tvStopLinkWifiName, item.name);
            }
            helper.setText(R.id.tvStopLinkWifiIp, item.ip);
        }
    }
}
