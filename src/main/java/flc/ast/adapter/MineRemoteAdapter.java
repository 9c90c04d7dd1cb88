/*
 * Lists saved IR remotes, each with an icon chosen from its device category, its name and a delete
 * icon. The public mode field is read on every bind: the value 1 hides the delete icon and any
 * other value shows it. Rows that are already bound only reflect a change to mode after they are
 * bound again.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MineRemoteAdapter extends StkProviderMultiAdapter<IrRemote> {

    public MineRemoteAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(80));
        addItemProvider(new MineRemoteProvider());
    }

    public class MineRemoteProvider extends BaseItemProvider<IrRemote> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mine_remote;
        }

        @Override
        public void convert(BaseViewHolder helper, IrRemote item) {
            int ivId;
            // getCategory turns the stored categoryId into a Category. Each listed category has
            // its own drawable, and any category not listed falls through to the default icon.
            Category category = Category.getCategory(item.categoryId);
            switch (category) {
                case TV:
                    ivId = R.drawable.aadians;
                    break;
                case STB:
                    ivId = R.drawable.aajdhe;
                    break;
                case NET_BOX:
                    ivId = R.drawable.aawlhzz;
                    break;
                case IPTV:
                    ivId = R.drawable.aaiptvv;
                    break;
                case DVD:
                    ivId = R.drawable.aadvdd;
                    break;
                case FAN:
                    ivId = R.drawable.aadshan;
                    break;
                case PROJECTOR:
                    ivId = R.drawable.aatyyy;
                    break;
                case AUDIO:
                    ivId = R.drawable.aayxiang;
                    break;
                case LIGHT:
                    ivId = R.drawable.aadengg;
                    break;
                case CLEANING_ROBOT:
                    ivId = R.drawable.aasdjqren;
                    break;
                case AIR_CLEANER:
                    ivId = R.drawable.aakqjhqq;
                    break;
                default:
                    ivId = R.drawable.aakt;
                    break;
            }
            helper.setImageResource(R.id.ivMineRemoteIcon, ivId);
            helper.setText(R.id.tvMineRemoteName, item.name);
            // With mode 1 the delete icon is hidden; with mode 0, the field's default, it is
            // shown.
            helper.setVisible(R.id.ivMineRemoteDelete, mode != 1);
        }
    }

    /**
     * Display mode read by convert for every row. 1 hides the delete icon, and any other value
     * shows it.
     */
    public int mode;
}
