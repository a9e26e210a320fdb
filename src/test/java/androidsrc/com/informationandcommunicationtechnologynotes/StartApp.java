/*
 * Prints and screenshots the app's screens under Robolectric with native graphics, so the saved
 * PNGs hold real drawn pixels. The home screen is always handled. The chapter system property
 * decides whether the run goes on to tap that row and build LoadPdf from the resulting intent. It
 * then prints that screen's page numbers and saves its picture through the same save helper.
 */
package androidsrc.com.informationandcommunicationtechnologynotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, the host's part only: launches HomeActivity, prints its rows and saves target/home.png;
 * with -Dchapter=N taps row N and shows LoadPdf the same way (target/chapter.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.list);
        // Only rows the ListView has laid out are children, so this prints the visible rows, while
        // the count printed below is the adapter's full count.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.subtitle)).getText());
        }
        System.out.println("rows: " + list.getAdapter().getCount());
        save(home, "home");

        String chapter = System.getProperty("chapter");
        if (chapter == null) {
            return;
        }
        // A value that is not a number makes parseInt throw and fails the run.
        int n = Integer.parseInt(chapter);
        list.performItemClick(null, n, n);
        Intent intent = shadowOf(home).getNextStartedActivity();
        System.out.println("started " + intent.getComponent().getClassName()
                + " with chapter=" + intent.getIntExtra("chapter", -1));
        // The intent from the tap is passed on unchanged, so LoadPdf reads the same chapter extra
        // it would in the app.
        LoadPdf pdf = Robolectric.buildActivity(LoadPdf.class, intent).setup().get();
        ListView pages = pdf.findViewById(R.id.pages);
        StringBuilder numbers = new StringBuilder("pages:");
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            numbers.append(' ').append(pages.getAdapter().getItem(i));
        }
        System.out.println(numbers);
        save(pdf, "chapter");
    }

    private static void save(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the size that setup() already laid the decor view out to; a zero width
        // or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist there;
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/" + name + ".png");
    }
}
