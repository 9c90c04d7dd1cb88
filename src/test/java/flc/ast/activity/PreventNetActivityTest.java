/*
 * Scans the connected LAN and checks that, once the scan finishes, the progress panel is gone and
 * the result shows the device count. The same three devices must appear in both the total line and
 * the list adapter.
 */
package flc.ast.activity;

import static com.valtaza.irremote.lib.Answer.awaitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LoopbackLan;

@RunWith(RobolectricTestRunner.class)
public class PreventNetActivityTest {

    @Test
    public void listsTheDevicesWithTheTotal() throws Exception {
        LoopbackLan.connect(RuntimeEnvironment.getApplication(), "DongshuLab");
        PreventNetActivity a = Robolectric.buildActivity(PreventNetActivity.class).setup().get();
        assertEquals("DongshuLab", ((TextView) a.findViewById(R.id.tvPreventNetName)).getText().toString());
        View result = a.findViewById(R.id.llPreventNetResult);
        // The scan ends asynchronously, so the test waits for the result panel to appear before
        // reading anything.
        awaitUntil(() -> result.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.flPreventNetChecking).getVisibility());
        assertEquals("3 devices on this network", ((TextView) a.findViewById(R.id.tvPreventNetTotal)).getText().toString());
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rvPreventNet)).getAdapter().getItemCount());
    }
}
