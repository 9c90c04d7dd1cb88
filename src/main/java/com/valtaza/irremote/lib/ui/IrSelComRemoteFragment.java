/*
 * Remote matching for a non-air-conditioner brand. initData reads an IrBrand from the "data"
 * argument, titles the screen and lists the indexes for the brand's category and id. The result is
 * handed to the base class's handleOnResult, and the keys come from the brand's category.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class IrSelComRemoteFragment extends BaseSelComRemoteFragment {

    private IrBrand mBrand;

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        // getViewLifecycleOwner throws if the fragment's view does not exist yet, so this must run
        // after the view is created.
        IRextReqManager.irextApi().listIndexes(getViewLifecycleOwner(), mBrand.categoryId, mBrand.id
            , new IReqRetCallback<List<IrRemoteIndex>>() {
                @Override
                public void onResult(boolean isSucceed, String msg, @Nullable List<IrRemoteIndex> remoteIndexes) {
                    handleOnResult(isSucceed, msg, remoteIndexes);
                }
            });
    }

    @Override
    public List<IrKeyValue> getKeyValues() {
        // Returns null until initData has stored a brand.
        return mBrand != null ? IrUtil.getKeyValues(mBrand.categoryId, true) : null;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing brand leave the screen untitled and skip the request.
        if (arguments == null) {
            return;
        }
        mBrand = (IrBrand) arguments.getSerializable("data");
        if (mBrand == null) {
            return;
        }

        Category category = Category.getCategory(mBrand.categoryId);
        String categoryName = category.getName();
        // The two strings are joined with no separator, so brand "X" with category "Y" shows "XY".
        mDataBinding.tvIrComName.setText(mBrand.name + categoryName);

        reqRemoteIndexAndDownloadFirst();
    }
}
