/*
 * Shows a grid of appliance buttons that lead into the infrared remote setup flow, after fetching
 * the IR category list from the irext service. initView creates the empty category list and routes
 * every button to onClickCallback. initData shows a loading dialog and fills the list when
 * listCategories answers. Each click first needs an active network connection, then either opens a
 * fixed screen or passes a hard-coded list index to selectBrandType, which hands the matching
 * category to SelectBrandActivity through its static field.
 */
package flc.ast.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import flc.ast.activity.MineRemoteActivity;
import flc.ast.activity.SelectBrandActivity;
import flc.ast.activity.SelectProvinceActivity;
import flc.ast.databinding.FragmentKeyBinding;
import flc.ast.dialog.RemoteTipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.retrofit.IReqRetCallback;

public class KeyFragment extends BaseNoModelFragment<FragmentKeyBinding> {

    /**
     * Filled only by the listCategories callback, in the order the server returns; the indexes in
     * onClickCallback are read against that order.
     */
    private List<IrCategory> mIrCategoryList;

    /**
     * Without IR hardware only a tips dialog is shown. Otherwise position is an index into
     * mIrCategoryList, which stays empty until listCategories answers; tapping earlier, or after a
     * failed request, only shows the data error.
     */
    private void selectBrandType(int position) {
        if (!IrUtil.isSupportIr()) {
            new RemoteTipsDialog(mContext).show();
        } else if (position >= mIrCategoryList.size()) {
            ToastUtils.showShort(R.string.ir_get_data_exception);
        } else {
            // The chosen category reaches the next screen through a static field, so it must be
            // set before the activity is started.
            SelectBrandActivity.selectBrandBean = mIrCategoryList.get(position);
            startActivity(SelectBrandActivity.class);
        }
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        // The callback adds into mIrCategoryList, which initView creates, so the list must exist
        // before a result arrives.
        IRextReqManager.irextApi().listCategories(this, new IReqRetCallback<List<IrCategory>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrCategory> list) {
                dismissDialog();
                // Only whether the list is null decides the branch; the success flag is not read.
                // An empty list adds nothing and shows no toast, so later taps fall through to the
                // data error in selectBrandType.
                if (list != null) {
                    mIrCategoryList.addAll(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        mIrCategoryList = new ArrayList<>();
        mDataBinding.tvKeyAir.setOnClickListener(this);
        mDataBinding.tvKeyLamp.setOnClickListener(this);
        mDataBinding.tvKeyTv.setOnClickListener(this);
        mDataBinding.tvKeyFan.setOnClickListener(this);
        mDataBinding.tvKeySound.setOnClickListener(this);
        mDataBinding.tvKeyDvd.setOnClickListener(this);
        mDataBinding.tvKeyProjector.setOnClickListener(this);
        mDataBinding.tvKeySetTopBox.setOnClickListener(this);
        mDataBinding.ivKeySweepingRobot.setOnClickListener(this);
        mDataBinding.ivKeyNetworkBox.setOnClickListener(this);
        mDataBinding.ivKeyAirPurifier.setOnClickListener(this);
        mDataBinding.ivKeyIptv.setOnClickListener(this);
        mDataBinding.ivKeyAdd.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_key;
    }

    @Override
    public void onClickCallback(View view) {
        // Every action needs an active network connection
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info;
        // A missing ConnectivityManager counts as no connection, so the check below shows the
        // network tip.
        if (manager == null) {
            info = null;
        } else {
            info = manager.getActiveNetworkInfo();
        }
        if (info == null || !info.isConnected()) {
            ToastUtils.showShort(R.string.link_network_tips);
            return;
        }
        // Indexes are positions in the fetched list: the TV button asks for entry 1 and the
        // sweeping robot for entry 10, which exists only if at least 11 categories came back.
        // Index 2 is never requested. Set-top box and add skip the list and open their own
        // screens.
        switch (view.getId()) {
            case R.id.tvKeySetTopBox:
                startActivity(SelectProvinceActivity.class);
                break;
            case R.id.tvKeyTv:
                selectBrandType(1);
                break;
            case R.id.tvKeyAir:
                selectBrandType(0);
                break;
            case R.id.ivKeySweepingRobot:
                selectBrandType(10);
                break;
            case R.id.ivKeyIptv:
                selectBrandType(4);
                break;
            case R.id.tvKeyDvd:
                selectBrandType(5);
                break;
            case R.id.tvKeyFan:
                selectBrandType(6);
                break;
            case R.id.tvKeyProjector:
                selectBrandType(7);
                break;
            case R.id.tvKeySound:
                selectBrandType(8);
                break;
            case R.id.tvKeyLamp:
                selectBrandType(9);
                break;
            case R.id.ivKeyAirPurifier:
                selectBrandType(11);
                break;
            case R.id.ivKeyNetworkBox:
                selectBrandType(3);
                break;
            case R.id.ivKeyAdd:
                startActivity(MineRemoteActivity.class);
                break;

        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
