/*
 * Binds Wi-Fi scan results into data-bound item_wifi rows, showing the SSID and one of two status
 * icons depending on whether WiFiUtil reports that network as connected.
 */
package flc.ast.adapter;

import android.net.wifi.ScanResult;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gongx.dongshu.R;

import flc.ast.databinding.ItemWifiBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.WiFiUtil;

public class WifiAdapter extends BaseDBRVAdapter<ScanResult, ItemWifiBinding> {

    public WifiAdapter() {
        super(R.layout.item_wifi, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemWifiBinding> holder, ScanResult item) {
        super.convert(holder, item);
        ItemWifiBinding dataBinding = holder.getDataBinding();
        dataBinding.tvWifiName.setText(item.SSID);
        // Both branches set an image, so a recycled row never keeps the previous network's status
        // icon.
        if (WiFiUtil.isConnected(item)) {
            dataBinding.ivWifiStatus.setImageResource(R.drawable.aaylj);
        } else {
            dataBinding.ivWifiStatus.setImageResource(R.drawable.aalianjie);
        }
    }
}
