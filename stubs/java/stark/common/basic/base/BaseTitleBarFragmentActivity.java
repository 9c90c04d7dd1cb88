// Stand-in for stark.common.basic.base.BaseTitleBarFragmentActivity (the maker's stark framework, not
// served): an activity with a TitleBar above one fragment (getFragment()). onConfigTitleBar lets the
// subclass set up the bar, which shows the activity's title by default.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarFragmentActivity extends FragmentActivity {

    /** Fixed for the process, so a fragment restored after recreation finds its container. */
    private static final int FRAGMENT_CONTAINER_ID = View.generateViewId();

    @NonNull
    public abstract Fragment getFragment();

    /** Runs before the screen is built; 0 means the built-in layout (title bar above the fragment). */
    public int onCreate() {
        return 0;
    }

    public void onConfigTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getTitle());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(FRAGMENT_CONTAINER_ID);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        onConfigTitleBar(titleBar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(FRAGMENT_CONTAINER_ID, getFragment()).commit();
        }
    }
}
