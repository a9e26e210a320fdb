package androidsrc.com.informationandcommunicationtechnologynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;
    private ListView list;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = (ListView) home.findViewById(R.id.list);
    }

    @Test
    public void listsEveryChapterWithItsRangeAndIcon() {
        ListAdapter adapter = list.getAdapter();
        assertEquals(28, adapter.getCount());
        for (int i = 0; i < 28; i++) {
            adapter.getView(i, null, list);
        }
        View row = adapter.getView(11, null, list);
        assertEquals("Internet", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("391-429", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
    }

    @Test
    public void tapShowsLoadedInterstitialThenOpensChapter() {
        assertEquals(3, tap(3));
        assertEquals(0, notLoadedLogs());
        // The shown interstitial is closed; the next one is still loading: only logged.
        assertEquals(5, tap(5));
        assertEquals(1, notLoadedLogs());
        shadowOf(Looper.getMainLooper()).idle();
        tap(0);
        assertEquals(1, notLoadedLogs());
    }

    private int tap(int position) {
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoadPdf.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("chapter", -1);
    }

    private static long notLoadedLogs() {
        return ShadowLog.getLogsForTag("TAG").stream()
                .filter(log -> log.msg.equals("The interstitial wasn't loaded yet.")).count();
    }
}
