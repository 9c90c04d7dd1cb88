/*
 * Lets the user pick a brand within the category held in the static selectBrandBean. initData
 * fetches the brands for that category and fills the list, and the letter index bar scrolls to the
 * first brand whose pinyin initial matches the touched letter. Tapping a brand picks the remote
 * screen from its category id, passes the brand through that screen's static field, clears its
 * saved-remote field, starts it and closes this picker.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrConst;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectBrandAdapter;
import flc.ast.databinding.ActivitySelectBrandBinding;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.view.IndexBar;

public class SelectBrandActivity extends BaseAc<ActivitySelectBrandBinding> {

    /**
     * Set by the previous screen; its id is the only parameter of the brand request.
     */
    public static IrCategory selectBrandBean;

    private SelectBrandAdapter mSelectBrandAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_brand;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivSelectBrandBack.setOnClickListener(this);
        mDataBinding.rvSelectBrandList.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectBrandAdapter = new SelectBrandAdapter();
        mDataBinding.rvSelectBrandList.setAdapter(mSelectBrandAdapter);
        mSelectBrandAdapter.setOnItemClickListener(this);

        // The bar shows the letters from IrConst.LETTERS; onLetterChange receives the touched
        // letter as s.
        mDataBinding.indexBar.setLetters(Arrays.asList(IrConst.LETTERS));
        mDataBinding.indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String s) {
                // Stays -1 when no brand matches, and then the list doesn't scroll.
                int toPos = -1;
                List<IrBrand> list = mSelectBrandAdapter.getData();
                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        String pz = list.get(i).getPinYinFirstChar();
                        // The match ignores case, and the loop stops at the first brand in list
                        // order whose pinyin initial matches, so that brand is scrolled to.
                        if (pz.equalsIgnoreCase(s)) {
                            toPos = i;
                            break;
                        }
                    }
                    if (toPos != -1) {
                        mSelectBrandAdapter.getRecyclerView().scrollToPosition(toPos);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listBrands(this, selectBrandBean.id, new IReqRetCallback<List<IrBrand>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrBrand> data) {
                dismissDialog();
                // Only null data counts as failure; an empty list is shown as an empty list,
                // without a toast.
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mSelectBrandAdapter.setList(data);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivSelectBrandBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        final IrBrand itemBean = mSelectBrandAdapter.getItem(position);
        // Eleven categories are mapped. Each branch sets the brand and nulls the saved remote so
        // that the target screen starts from the brand, as ProjectorActivity does. A category
        // outside these eleven opens nothing.
        if (itemBean.categoryId == Category.AIR_CONDITIONER.getId()) {
            AirActivity.airIrBrandBean = itemBean;
            AirActivity.airIrRemoteBean = null;
            startActivity(AirActivity.class);
        } else if (itemBean.categoryId == Category.TV.getId()) {
            TelevisionActivity.televisionIrBrandBean = itemBean;
            TelevisionActivity.televisionIrRemoteBean = null;
            startActivity(TelevisionActivity.class);
        } else if (itemBean.categoryId == Category.IPTV.getId()) {
            IptvActivity.iptvIrBrandBean = itemBean;
            IptvActivity.iptvIrRemoteBean = null;
            startActivity(IptvActivity.class);
        } else if (itemBean.categoryId == Category.NET_BOX.getId()) {
            NetworkBoxActivity.networkBoxIrBrandBean = itemBean;
            NetworkBoxActivity.networkBoxIrRemoteBean = null;
            startActivity(NetworkBoxActivity.class);
        } else if (itemBean.categoryId == Category.DVD.getId()) {
            DvdActivity.dvdIrBrandBean = itemBean;
            DvdActivity.dvdIrRemoteBean = null;
            startActivity(DvdActivity.class);
        } else if (itemBean.categoryId == Category.FAN.getId()) {
            FanActivity.fanIrBrandBean = itemBean;
            FanActivity.fanIrRemoteBean = null;
            startActivity(FanActivity.class);
        } else if (itemBean.categoryId == Category.PROJECTOR.getId()) {
            ProjectorActivity.projectorIrBrandBean = itemBean;
            ProjectorActivity.projectorIrRemoteBean = null;
            startActivity(ProjectorActivity.class);
        } else if (itemBean.categoryId == Category.AUDIO.getId()) {
            SoundActivity.soundIrBrandBean = itemBean;
            SoundActivity.soundIrRemoteBean = null;
            startActivity(SoundActivity.class);
        } else if (itemBean.categoryId == Category.CLEANING_ROBOT.getId()) {
            SweepRobotActivity.sweepRobotIrBrandBean = itemBean;
            SweepRobotActivity.sweepRobotIrRemoteBean = null;
            startActivity(SweepRobotActivity.class);
        } else if (itemBean.categoryId == Category.AIR_CLEANER.getId()) {
            AirCleanerActivity.airCleanerIrBrandBean = itemBean;
            AirCleanerActivity.airCleanerIrRemoteBean = null;
            startActivity(AirCleanerActivity.class);
        } else if (itemBean.categoryId == Category.LIGHT.getId()) {
            LampActivity.lampIrBrandBean = itemBean;
            LampActivity.lampIrRemoteBean = null;
            startActivity(LampActivity.class);
        }
        // The picker closes after every tap, even when no category matched and no screen opened.
        finish();
    }
}
