/*
 * Generic host activity that shows one fragment chosen by the caller, with an optional title. The
 * start overloads put the fragment class in the "content" extra and the title in "title", and
 * merge the caller's bundle into the same extras. getFragment then creates that class and hands
 * all intent extras to it as arguments, which is how the "data" objects move from one list screen
 * to the next.
 */
package com.valtaza.irremote.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class IrContentActivity extends BaseTitleBarFragmentActivity {

    private Fragment createFragment(Class<? extends Fragment> cls) {
        try {
            // Class.newInstance needs an accessible no-argument constructor. A reflective failure
            // is printed and null is returned.
            return cls.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void start(Context context, String title, Class<? extends Fragment> cls, Bundle bundle) {
        Intent intent = IntentUtil.getIntent(context, IrContentActivity.class);
        // A Class object is Serializable, so it travels as a serializable extra and is read back
        // with getSerializableExtra in getFragment.
        intent.putExtra("content", cls);
        intent.putExtra("title", title);
        if (bundle != null) {
            // putExtras runs after the two putExtra calls, so a bundle key named "content" or
            // "title" would replace the values set above.
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Class<? extends IrContentActivity> activityClass,
                             Class<? extends Fragment> cls) {
        // This overload sets no title, so onConfigTitleBar keeps the title bar's own title.
        // activityClass lets a subclass of this activity host the fragment.
        Intent intent = IntentUtil.getIntent(context, activityClass);
        intent.putExtra("content", cls);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, Class<? extends Fragment> cls) {
        start(context, title, cls, null);
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        Intent intent = getIntent();
        String title = null;
        if (intent != null) {
            title = intent.getStringExtra("title");
        }
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        Intent intent = getIntent();
        Class<? extends Fragment> cls = (Class<? extends Fragment>) intent.getSerializableExtra("content");
        Fragment fragment = createFragment(cls);
        // The arguments are the whole set of intent extras, so the fragment sees "content" and
        // "title" alongside the caller's keys.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
