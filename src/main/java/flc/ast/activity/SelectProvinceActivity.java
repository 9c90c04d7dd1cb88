/*
 * Shows a list of provinces fetched from the IR remote network API and, when one is tapped, opens
 * SelectCityActivity for it. initView sets up a vertical list whose adapter reports taps back to
 * this activity. initData shows a loading dialog, requests the provinces and fills the adapter
 * from the callback.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrProvince;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectProvinceAdapter;
import flc.ast.databinding.ActivitySelectProvinceBinding;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class SelectProvinceActivity extends BaseAc<ActivitySelectProvinceBinding> {

    private SelectProvinceAdapter mSelectProvinceAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_province;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivSelectProvinceBack.setOnClickListener(this);
        mDataBinding.rvSelectProvince.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectProvinceAdapter = new SelectProvinceAdapter();
        mDataBinding.rvSelectProvince.setAdapter(mSelectProvinceAdapter);
        mSelectProvinceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSelectProvinceBack) {
            finish();
        }
    }

    @Override
    public void initData() {
        // The loading dialog is dismissed as the callback's first step, so it closes whether the
        // request succeeds or fails.
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listProvinces(this, new IReqRetCallback<List<IrProvince>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrProvince> provinceBeans) {
                dismissDialog();
                // A null list is treated as failure: the API message is toasted and the list stays
                // empty, while a non-null empty list is still set and leaves the screen blank.
                if (provinceBeans == null) {
                    ToastUtils.showShort(msg);
                    return;
                }
                mSelectProvinceAdapter.setList(provinceBeans);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The province goes to SelectCityActivity only through this static field, with no intent
        // extras, so the field has to be set before startActivity runs.
        SelectCityActivity.selectCityProvinceBean = mSelectProvinceAdapter.getItem(position);
        startActivity(SelectCityActivity.class);
    }
}
