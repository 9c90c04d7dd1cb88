/*
 * Lists the set-top box operators for the city in the static selectOperatorCityBean. Tapping one
 * closes the province and city pickers, hands the operator to SetTopBoxActivity with its
 * saved-remote field cleared, opens it and closes this screen. Back from the set-top box screen
 * therefore skips the whole selection chain.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectOperatorAdapter;
import flc.ast.databinding.ActivitySelectOperatorBinding;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class SelectOperatorActivity extends BaseAc<ActivitySelectOperatorBinding> {
    public static IrCity selectOperatorCityBean;
    private SelectOperatorAdapter mSelectOperatorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_operator;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivSelectOperatorBack.setOnClickListener(this);
        mDataBinding.rvSelectOperatorList.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectOperatorAdapter = new SelectOperatorAdapter();
        mDataBinding.rvSelectOperatorList.setAdapter(mSelectOperatorAdapter);
        mSelectOperatorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        // The city code is sent whole, unlike the province code, which SelectCityActivity cuts to
        // two characters.
        IRextReqManager.irextApi().listOperators(this, selectOperatorCityBean.code, new IReqRetCallback<List<IrStbOperator>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrStbOperator> data) {
                dismissDialog();
                // Only null data counts as failure; an empty list leaves the list blank, without a
                // toast.
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mSelectOperatorAdapter.setList(data);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivSelectOperatorBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Close the earlier selection screens before opening the set-top box remote
        ActivityUtils.finishActivity(SelectProvinceActivity.class);
        ActivityUtils.finishActivity(SelectCityActivity.class);
        SetTopBoxActivity.setTopBoxOperatorBean = mSelectOperatorAdapter.getItem(position);
        // Any saved remote left from an earlier visit is cleared, so only the chosen operator is
        // passed on.
        SetTopBoxActivity.setTopBoxIrRemoteBean = null;
        startActivity(SetTopBoxActivity.class);
        // With the province and city screens already closed, finishing here leaves the set-top box
        // screen directly above whatever came before the selection chain.
        finish();
    }
}
