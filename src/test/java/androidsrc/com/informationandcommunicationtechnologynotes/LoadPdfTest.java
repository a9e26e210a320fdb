/*
 * Drives LoadPdf as the app does, starting it from the intent a real row tap produces. Each test
 * therefore checks two things together: HomeActivity's range for that chapter and LoadPdf's
 * turning of it into pages.
 */
package androidsrc.com.informationandcommunicationtechnologynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadPdfTest {

    /** Taps the chapter's row on the home screen and starts LoadPdf with the intent it makes. */
    private static ListAdapter pagesOf(int chapter) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ListView) home.findViewById(R.id.list)).performItemClick(null, chapter, chapter);
        LoadPdf pdf = Robolectric.buildActivity(LoadPdf.class, shadowOf(home).getNextStartedActivity()).setup().get();
        return ((ListView) pdf.findViewById(R.id.pages)).getAdapter();
    }

    @Test
    public void showsTheChaptersPagesInOrder() {
        ListAdapter pages = pagesOf(11);
        // Chapter 11's range is 391-429, so 429 - 391 + 1 = 39 pages, with 391 at index 0 and 429
        // at index 38.
        assertEquals(39, pages.getCount());
        assertEquals(391, pages.getItem(0));
        assertEquals(429, pages.getItem(38));
        // getView renders the page through PDFBox, so a drawable being set shows that page 391 was
        // read from the asset.
        assertNotNull(((ImageView) pages.getView(0, null, null)).getDrawable());
    }

    @Test
    public void rendersTheLastPageOfTheNotes() {
        ListAdapter pages = pagesOf(27);
        // Row 27 is the last of the 28 chapters, and its range ends at 720; rendering that page
        // checks that the range stays inside the PDF.
        assertEquals(720, pages.getItem(pages.getCount() - 1));
        assertNotNull(((ImageView) pages.getView(pages.getCount() - 1, null, null)).getDrawable());
    }
}
