/*
 * Runs HomeActivity under Robolectric and checks three things: its chapter list, the banner and
 * interstitial ads it starts loading, and what a tap on a row does. setUp builds a fully started
 * activity before each test and finds its list. The tap helper clicks a row, checks that the next
 * started activity is LoadPdf and returns the chapter extra. notLoadedLogs counts the log lines
 * written when the interstitial is not ready.
 */
package androidsrc.com.informationandcommunicationtechnologynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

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
        list = home.findViewById(R.id.list);
    }

    @Test
    public void listsEveryChapterWithItsRangeAndIcon() {
        ListAdapter adapter = list.getAdapter();
        assertEquals(28, adapter.getCount());
        // Draws all 28 rows, so a failure in any row fails the test, not just a failure in the row
        // checked below.
        for (int i = 0; i < 28; i++) {
            adapter.getView(i, null, list);
        }
        // A new row is built for position 11, so the checks see only what getView sets for that
        // position.
        View row = adapter.getView(11, null, list);
        assertEquals("Internet", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("391-429", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
    }

    @Test
    public void startsLoadingTheBannerAndTheInterstitial() throws ReflectiveOperationException {
        assertTrue(((AdView) home.findViewById(R.id.adView)).isLoading());
        // Read through reflection with access checks turned off, so renaming interstitialAd in
        // HomeActivity breaks this test.
        Field field = HomeActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) field.get(home);
        assertEquals("ca-app-pub-0000000000000000/0000000000", interstitial.getAdUnitId());
        assertTrue(interstitial.isLoading());
    }

    @Test
    public void tapLogsTheUnloadedInterstitialAndOpensTheChapter() {
        // No ad server answers under the host, so the interstitial never loads.
        assertEquals(3, tap(3));
        // The tap logs the not-loaded message once, and the chapter still opens with extra 3.
        assertEquals(1, notLoadedLogs());
        // A second tap, on the first row, returns 0 and brings the count to 2: one log per tap.
        assertEquals(0, tap(0));
        assertEquals(2, notLoadedLogs());
    }

    private int tap(int position) {
        // Position and id are both the row index; the view is null, which holds only while the
        // click listener does not read it.
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoadPdf.class.getName(), intent.getComponent().getClassName());
        // Returns -1 when the extra is absent, a value no expected chapter equals.
        return intent.getIntExtra("chapter", -1);
    }

    private static long notLoadedLogs() {
        // Only this exact message under tag "TAG" counts; other lines on that tag are ignored.
        return ShadowLog.getLogsForTag("TAG").stream()
                .filter(log -> log.msg.equals("The interstitial wasn't loaded yet.")).count();
    }
}
