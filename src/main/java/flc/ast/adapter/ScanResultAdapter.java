/*
 * Binds LAN scan results into item_scan_result rows, showing each device's name and IP. It follows
 * the same pattern as the other device-list adapter, with an empty provider registered before the
 * row provider.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.landevscanner.lib.model.LanDevInfo;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScanResultAdapter extends StkProviderMultiAdapter<LanDevInfo> {

    public ScanResultAdapter() {
        addItemProvider(new StkEmptyProvider<>(44));
        addItemProvider(new ScanResultProvider());
    }

    public class ScanResultProvider extends BaseItemProvider<LanDevInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_scan_result;
        }

        @Override
        public void convert(BaseViewHolder helper, LanDevInfo item) {
            // A device with no name shows the unknown_tips text instead. Setting the text on both
            // branches keeps recycled rows from showing a stale name.
            if (TextUtils.isEmpty(item.name)) {
                helper.setText(R.id.tvStopLinkWifiName, getContext().getString(R.string.unknown_tips));
            } else {
                helper.setText(R.id.tvStopLinkWifiName, item.name);
            }
            helper.setText(R.id.tvStopLinkWifiIp, item.ip);
        }
    }
}
