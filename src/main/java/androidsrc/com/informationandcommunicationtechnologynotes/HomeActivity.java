/*
 * Builds the home screen: a banner ad, an interstitial ad, and a list of chapter titles with page
 * ranges as subtitles. onCreate first initializes the ads SDK, then loads the banner and the
 * interstitial, then wires the list. The single interstitialAd field is shared by onCreate, the ad
 * listener that reloads it after each close, and the click listener that shows it. Tapping any row
 * shows the interstitial if one is ready, then starts LoadPdf with the tapped position in the
 * "chapter" extra.
 */
package androidsrc.com.informationandcommunicationtechnologynotes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HomeActivity extends AppCompatActivity {

    ListView  listView;
    /**
     * The order here fixes each chapter's list position and the "chapter" value sent on a click.
     * Entry i pairs with pageRanges[i] and icons[i]; all three arrays hold 28 entries.
     */
    String[] titles={"CPU & Its Components","Central Processing Unit (CPU )","Classification in Computer",
                     "Computer Networking","Computer Networks (BASIC)","Conversions MMU",
                     "Creating Computer Programs ","DATA COMMUNICATION IN COMPUTER",
                     "Generations in Computer","The Basics of Information Systems",
                     "Input & Output Devices","Internet","Memory in Computer",
                     "Memory Measuring Units","Misuse of DATA","Microsoft Office",
                     "Networking Basics","Operating Systems","Operating Systems II",
                     "Ports in Computers","Ports, Connectors & Expansion Slots",
                     "Making PowerPoint Slides","The Programming Process",
                     "Software & Its Types","Sounds","Storage Devices",
                     "Types of Computer","Types of RAM",};


    /**
     * Shown only as row subtitles and not parsed here. The ranges run back to back from page 1 to
     * 720, so entry 0 covers pages 1 to 11 and the next starts at 12.
     */
    static String[] pageRanges={"1-11","12-28","29-86","87-129","130-156","157-198",
                       "199-218","219-273","274-301","302-318","319-390",
                       "391-429","430-448","449-459","460-470","471-476",
                       "477-498","499-528","529-572","573-583","584-592",
                       "593-613","614-624","625-640","641-654","655-680",
                       "681-706","707-720",};
    /**
     * Every row uses the same drawable. There is one entry per title, because the adapter indexes
     * this array by row position.
     */
    Integer[] icons={R.drawable.pya,R.drawable.pya,R.drawable.pya,R.drawable.pya,R.drawable.pya,
                             R.drawable.pya,R.drawable.pya,
                             R.drawable.pya,R.drawable.pya,R.drawable.pya,R.drawable.pya,
                             R.drawable.pya,R.drawable.pya,
                             R.drawable.pya,R.drawable.pya,R.drawable.pya,R.drawable.pya,
                             R.drawable.pya,R.drawable.pya,
                             R.drawable.pya,R.drawable.pya,R.drawable.pya,R.drawable.pya,
                             R.drawable.pya,R.drawable.pya,
                             R.drawable.pya,R.drawable.pya,R.drawable.pya,};

    private AdView adView;
    /**
     * Created in onCreate and read later by the click listener. It must be assigned before the
     * list can receive clicks, which holds because the listener is attached after it.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Initialization comes before any AdRequest is built, so the banner and interstitial loads
        // below follow it.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Banner ad view
        adView = findViewById(R.id.adView);
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Banner Ads
        adView.loadAd(adRequest);
        // INTERSTITIAL ADS
        // Prepare an Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Interstitial ad request Object and Loads an ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Prepare an Interstitial Ad Listener
        interstitialAd.setAdListener(new AdListener() {
            // An interstitial can be shown once per load. Requesting a new one on close lets a
            // later click show another ad instead of falling into the not-loaded branch.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



        // The page ranges act as the adapter's subtitles, so each row shows a title above its page
        // span.
        ChapterListAdapter adapter= new ChapterListAdapter(this,titles,pageRanges,icons);
        listView=findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

                Intent intent;

                // Every branch does the same work: show the interstitial if ready, otherwise log,
                // then target LoadPdf. Positions 10 to 27 take the final else, so all 28 rows
                // behave alike.
                if (position == 0){
                    // When no ad has finished loading, the click still proceeds without an ad.
                    // Showing an ad does not stop the chapter from opening, because startActivity
                    // follows in the same call either way.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent=new Intent(getApplicationContext(),LoadPdf.class);
                }else if(position==1) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }else if(position==2) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }else if(position==3) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }else if(position==4) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }else if(position==5) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }else if(position==6) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }else if(position==7) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }else if(position==8) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }else if(position==9) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }
                else
                {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    intent = new Intent(getApplicationContext(), LoadPdf.class);
                }

                // The extra is the zero-based row position. For example, tapping "Internet" at
                // index 11 sends 11, which lines up with pageRanges[11], "391-429".
                intent.putExtra("chapter",position);
                startActivity(intent);

            }
        });
    }
}
