/*
 * Lists saved account entries as rows with an icon, an account name and a masked password. Each
 * PrivateBean's icon string is loaded either directly as an image or as the icon of the app with
 * that package name. The password is masked by a transformation method, so the text bound to the
 * view is the real value.
 */
package flc.ast.adapter;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;

import flc.ast.bean.PrivateBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class WifiPasswordAdapter extends StkProviderMultiAdapter<PrivateBean> {

    public WifiPasswordAdapter() {
        addItemProvider(new StkEmptyProvider<>(105));
        addItemProvider(new WifiPasswordProvider());
    }

    public class WifiPasswordProvider extends BaseItemProvider<PrivateBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wifi_password;
        }

        @Override
        public void convert(BaseViewHolder helper, PrivateBean item) {
            RoundImageView ivWifiPasswordImage = helper.getView(R.id.ivWifiPasswordImage);
            // The icon is either an image file path or an app package name
            if (ImageUtils.isImage(item.getPrivateIcon())) {
                Glide.with(getContext()).load(item.getPrivateIcon()).into(ivWifiPasswordImage);
            } else {
                Glide.with(getContext()).load(AppUtils.getAppIcon(item.getPrivateIcon())).into(ivWifiPasswordImage);
            }
            helper.setText(R.id.tvWifiPasswordAccount, item.getAccount());
            TextView tvWifiPasswordPassword = helper.getView(R.id.tvWifiPasswordPassword);
            tvWifiPasswordPassword.setText(item.getPassword());
            // The transformation is applied on every bind, so each row shows dots. Replacing the
            // transformation method on this view would reveal the password without rebinding.
            tvWifiPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
