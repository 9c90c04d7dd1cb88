/*
 * Maps an integer device category code to the drawable for that kind of remote, and falls back to
 * the air-conditioner icon when no other icon matches.
 */
package com.valtaza.irremote.lib.ui.util;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;

@Keep
public class IrUiUtil {

    @DrawableRes
    public static int getCategoryImgId(int category) {
        // The air-conditioner icon is the default, returned for codes that Category does not
        // recognise and for any category with no case below.
        int imgId = R.drawable.ic_ir_ac;
        // Category.getCategory returns null for an unknown code, and a switch on a null enum
        // throws NullPointerException, so this check must come before the switch.
        if (Category.getCategory(category) == null) {
            return imgId;
        }
        switch (Category.getCategory(category)) {
            // TV and IPTV share one icon.
            case TV:
            case IPTV:
                imgId = R.drawable.ic_ir_tv;
                break;
            case STB:
                imgId = R.drawable.ic_ir_stb;
                break;
            case NET_BOX:
                imgId = R.drawable.ic_ir_net_box;
                break;
            case DVD:
                imgId = R.drawable.ic_ir_dvd;
                break;
            case FAN:
                imgId = R.drawable.ic_ir_fan;
                break;
            case PROJECTOR:
                imgId = R.drawable.ic_ir_projector;
                break;
            case AUDIO:
                imgId = R.drawable.ic_ir_stereo;
                break;
            case LIGHT:
                imgId = R.drawable.ic_ir_light;
                break;
            case CLEANING_ROBOT:
                imgId = R.drawable.ic_ir_clean_reboot;
                break;
            case AIR_CLEANER:
                imgId = R.drawable.ic_ir_air_cleaner;
                break;
            case DYSON:
                imgId = R.drawable.ic_ir_dyson;
                break;
        }
        return imgId;
    }
}
