/*
 * Remote matching for set-top boxes. initData reads an IrStbOperator from the "data" argument,
 * titles the screen with the STB category name and lists the indexes by the operator's city code
 * and operator id. The result goes to the base class's handleOnResult.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class IrSelStbRemoteFragment extends BaseSelComRemoteFragment {

    private IrStbOperator mOperator;

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        // Indexes are chosen by city and operator, not by brand or category.
        IRextReqManager.irextApi().listStbIndexes(getViewLifecycleOwner(), mOperator.cityCode, mOperator.operatorId
            , new IReqRetCallback<List<IrRemoteIndex>>() {
                @Override
                public void onResult(boolean isSucceed, String msg, @Nullable List<IrRemoteIndex> remoteIndexes) {
                    handleOnResult(isSucceed, msg, remoteIndexes);
                }
            });
    }

    @Override
    public List<IrKeyValue> getKeyValues() {
        // The operator only decides between null and a list; the keys are always the STB
        // category's, whatever the operator.
        return mOperator != null ? IrUtil.getKeyValues(Category.STB.getId(), true) : null;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing operator leave the screen untitled and skip the request.
        if (arguments == null) {
            return;
        }
        mOperator = (IrStbOperator) arguments.getSerializable("data");
        if (mOperator == null) {
            return;
        }
        mDataBinding.tvIrComName.setText(Category.STB.getName());

        reqRemoteIndexAndDownloadFirst();
    }
}
