/*
 * Adapts three parallel arrays (titles, subtitles and icon resource ids) into list rows built from
 * the mylist layout. Each row's position picks the entry at the same index in every array.
 */
package androidsrc.com.informationandcommunicationtechnologynotes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ChapterListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] titles;
    private final String [] subtitles;
    private final Integer[]icons;

    public ChapterListAdapter(Activity activity, String[] titles, String[]subtitles, Integer[]icons) {
        // Only titles reaches the superclass, so the row count is titles.length. The subtitles and
        // icons arrays must each have at least that many entries, or getView throws
        // ArrayIndexOutOfBoundsException.
        super(activity, R.layout.mylist,titles);
        this.activity=activity;
        this.titles=titles;
        this.subtitles=subtitles;
        this.icons=icons;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater=activity.getLayoutInflater();
        // A new row is inflated on every call and the passed-in view is never reused. With a null
        // root, the inflated layout itself is returned.
        View rowView=inflater.inflate(R.layout.mylist,null,true);
        TextView textTitle=rowView.findViewById(R.id.title);
        ImageView imageView=rowView.findViewById(R.id.icon);
        TextView extratextview=rowView.findViewById(R.id.subtitle);

        textTitle.setText(titles[position]);
        imageView.setImageResource(icons[position]);
        extratextview.setText(subtitles[position]);
        return rowView;

    }

}
