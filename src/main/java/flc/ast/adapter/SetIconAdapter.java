/*
 * Shows installed apps as selectable tiles, with position 0 reserved for a pick-a-picture tile
 * instead of an app. The public selectedPosition field marks the highlighted tile. convert
 * compares it with each row's adapter position, so callers update it and then rebind the affected
 * rows.
 */
package flc.ast.adapter;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class SetIconAdapter extends StkProviderMultiAdapter<PackageInfo> {

    public SetIconAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<>(91));
        addItemProvider(new SetIconProvider());
    }

    public class SetIconProvider extends BaseItemProvider<PackageInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_apply;
        }

        @Override
        public void convert(BaseViewHolder helper, PackageInfo item) {
            RoundImageView ivApplyIcon = helper.getView(R.id.ivApplyIcon);
            ImageView ivApplyPic = helper.getView(R.id.ivApplyPic);
            TextView tvApplyName = helper.getView(R.id.tvApplyName);
            int adapterPosition = helper.getAdapterPosition();
            // At position 0 the PackageInfo is not displayed: the app icon is made INVISIBLE so it
            // keeps its space, and the picture image and select_pic_title label are shown instead.
            if (adapterPosition == 0) {
                ivApplyIcon.setVisibility(View.INVISIBLE);
                ivApplyPic.setVisibility(View.VISIBLE);
                tvApplyName.setText(getContext().getString(R.string.select_pic_title));
            } else {
                // Other positions undo the position-0 state on recycled views, then load the app
                // icon through Glide and the app name from packageName.
                ivApplyIcon.setVisibility(View.VISIBLE);
                ivApplyPic.setVisibility(View.GONE);
                Glide.with(getContext()).load(AppUtils.getAppIcon(item.packageName)).into(ivApplyIcon);
                tvApplyName.setText(AppUtils.getAppName(item.packageName));
            }
            // Only the row whose position equals selectedPosition gets a fully opaque icon and a
            // selected label, and all other rows dim the icon to 20% alpha. At position 0 the icon
            // is invisible, so only the label's selected state changes there.
            if (selectedPosition == adapterPosition) {
                ivApplyIcon.setAlpha(1f);
                tvApplyName.setSelected(true);
            } else {
                ivApplyIcon.setAlpha(.2f);
                tvApplyName.setSelected(false);
            }
        }
    }

    /**
     * Adapter position of the highlighted tile. It defaults to 0, which highlights the picture
     * tile.
     */
    public int selectedPosition;
}
