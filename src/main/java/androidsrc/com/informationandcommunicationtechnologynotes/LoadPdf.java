/*
 * Turns the chapter's "first-last" range string into a list of page numbers, then opens the whole
 * PDF once and shares one renderer with the list adapter. The adapter draws a page only when its
 * row is asked for. The document stays open in a field from onCreate until onDestroy, because
 * every row drawn in between reads from it.
 */
package androidsrc.com.informationandcommunicationtechnologynotes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows the pages of the chapter in the "chapter" extra, its range taken from
 * HomeActivity.pageRanges, from the notes PDF in the assets. A page is rendered when its row is shown.
 */
public class LoadPdf extends AppCompatActivity {

    /**
     * Must remain open for as long as the list can draw rows, since the renderer reads pages from
     * it lazily.
     */
    private PDDocument document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_pdf);

        // A missing extra selects chapter 0. The entry must be two integers joined by a single
        // hyphen, such as "391-429"; any other shape throws here.
        String[] range = HomeActivity.pageRanges[getIntent().getIntExtra("chapter", 0)].split("-");
        int first = Integer.parseInt(range[0]);
        // Both ends are inclusive: for 391-429 this is 429 - 391 + 1 = 39 entries, holding 391
        // through 429.
        Integer[] pages = new Integer[Integer.parseInt(range[1]) - first + 1];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = first + i;
        }

        // Runs before PDDocument.load so the library has the application context when it opens the
        // document.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            document = PDDocument.load(getAssets().open("notes.pdf"));
        } catch (IOException e) {
            // A failed load is rethrown unchecked, so onCreate stops instead of going on without a
            // document.
            throw new RuntimeException(e);
        }
        final PDFRenderer renderer = new PDFRenderer(document);

        ListView listView = findViewById(R.id.pages);
        // Layout resource 0 is passed because getView below builds each row itself and never
        // inflates one.
        listView.setAdapter(new ArrayAdapter<Integer>(this, 0, pages) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // The cast holds because this adapter only ever creates ImageViews, so any
                // recycled row is one of them.
                ImageView imageView = view == null ? new ImageView(getContext()) : (ImageView) view;
                imageView.setAdjustViewBounds(true);
                try {
                    // Page numbers count from 1, pdfbox's page indices from 0.
                    imageView.setImageBitmap(renderer.renderImage(getItem(position) - 1));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return imageView;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases the PDF opened in onCreate; a failure to close is ignored as the activity
            // is being destroyed.
            document.close();
        } catch (IOException ignored) {
        }
    }
}
