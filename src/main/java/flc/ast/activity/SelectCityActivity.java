/*
 * Lists the cities of the province in the static selectCityProvinceBean, fetched when the screen
 * loads. Tapping a city stores it in SelectOperatorActivity's static field and opens that screen,
 * while this one stays open beneath it.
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
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectCityAdapter;
import flc.ast.databinding.ActivitySelectCityBinding;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class SelectCityActivity extends BaseAc<ActivitySelectCityBinding> {
    public static IrProvince selectCityProvinceBean;
    private SelectCityAdapter mSelectCityAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivSelectCityBack.setOnClickListener(this);
        mDataBinding.rvSelectCityList.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectCityAdapter = new SelectCityAdapter();
        mDataBinding.rvSelectCityList.setAdapter(mSelectCityAdapter);
        mSelectCityAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        String provinceCode = selectCityProvinceBean.code;
        // Cities are listed by the first two digits of the province code
        if (provinceCode != null && provinceCode.length() > 2) {
            // For example, a code such as 350100 becomes 35. A null code, or one of two characters
            // or fewer, is sent unchanged.
            provinceCode = provinceCode.substring(0, 2);
        }
        IRextReqManager.irextApi().listCities(this, provinceCode, new IReqRetCallback<List<IrCity>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrCity> data) {
                dismissDialog();
                // Only null data shows the error toast; an empty list simply leaves the list
                // blank.
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mSelectCityAdapter.setList(data);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivSelectCityBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrCity cityBean = mSelectCityAdapter.getItem(position);
        SelectOperatorActivity.selectOperatorCityBean = cityBean;
        // This screen is not finished here; SelectOperatorActivity closes it once an operator is
        // chosen.
        startActivity(SelectOperatorActivity.class);
    }
}
