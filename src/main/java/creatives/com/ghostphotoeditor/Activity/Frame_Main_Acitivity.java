/*
 * Shows a two-column grid of frame images and opens Photo_Frame_Activity for the frame the user
 * taps. onCreate sets up the grid and a swipe-to-refresh that only stops its spinner, fills the
 * grid through loadFrames, and loads a banner ad once the ads SDK has initialized. The tapped
 * frame's drawable ID is handed over through SharedSelection rather than in the intent, so it is
 * stored before the next activity starts.
 */
package creatives.com.ghostphotoeditor.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.creative.lion.photo.editor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;

import app.filter.SharedSelection;

public class Frame_Main_Acitivity extends androidx.appcompat.app.AppCompatActivity {
    private RecyclerView frameRecycler;
    private SwipeRefreshLayout swipeLayout;

    private AdView adView;
    /**
     * Drawable IDs of the frames; the adapter holds this same list, so its order is the grid
     * order.
     */
    public ArrayList<Integer> frameIds = new ArrayList<>();
    private String className = Frame_Main_Acitivity.class.getSimpleName();


    /**
     * Called from the ads initialization callback, so the banner request goes out only after
     * initialization completes.
     */
    private void loadBannerAd() {

        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame__main__acitivity);
        frameRecycler = findViewById(R.id.Frame_recycle);

        GridLayoutManager gridLayout = new GridLayoutManager(getApplicationContext(), 2);
        frameRecycler.setLayoutManager(gridLayout);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);

        swipeLayout.setColorSchemeColors(
                Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            // Refreshing reloads nothing; the spinner is cleared at once.
            @Override
            public void onRefresh() {
                Log.d("data", "Refresh");
                swipeLayout.setRefreshing(false);
            }
        });

        loadFrames();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                }

                loadBannerAd();
            }
        });

    }


    /**
     * Appends the 16 frame drawables in order and installs a new adapter. Because it only appends,
     * a second call would list every frame twice.
     */
    public void loadFrames() {
        frameIds.add(R.drawable.frame1);
        frameIds.add(R.drawable.frame2);
        frameIds.add(R.drawable.frame3);
        frameIds.add(R.drawable.frame4);
        frameIds.add(R.drawable.frame5);
        frameIds.add(R.drawable.frame6);
        frameIds.add(R.drawable.frame7);
        frameIds.add(R.drawable.frame8);
        frameIds.add(R.drawable.frame9);
        frameIds.add(R.drawable.frame10);
        frameIds.add(R.drawable.frame11);
        frameIds.add(R.drawable.frame12);
        frameIds.add(R.drawable.frame13);
        frameIds.add(R.drawable.frame14);
        frameIds.add(R.drawable.frame15);
        frameIds.add(R.drawable.frame16);

        FrameAdapter adapter = new FrameAdapter(getApplicationContext(), frameIds);
        frameRecycler.setAdapter(adapter);
    }

    public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

        private Context context;
        public ArrayList<Integer> frames;


        /**
         * Keeps the list reference itself rather than a copy, so the adapter and the activity see
         * the same entries.
         */
        public FrameAdapter(Context context, ArrayList<Integer> frames) {
            this.context = context;
            this.frames = frames;
        }

        @Override
        public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sublayout_frame_activity, parent, false);
            return new FrameViewHolder(itemView);
        }

        /**
         * Glide loads the drawable resource into the item's image. The click listener captures the
         * bound position i, and the RecyclerView lint check for that is suppressed.
         */
        @Override
        public void onBindViewHolder(FrameViewHolder frameViewHolder, @SuppressLint("RecyclerView") final int i) {
            Glide.with(context)
                    .load(frames.get(i))
                    .into(frameViewHolder.imageView);

            frameViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Photo_Frame_Activity.class);
                    // The context here is the application context, which is not an activity, so
                    // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The selection is stored before startActivity so the new screen can read it.
                    SharedSelection.setSelected(frames.get(i));
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Item count follows the list size; with all 16 frames this gives 8 rows of 2.
            return frames.size();
        }

        /**
         * Holds the item's image view and the card view that receives the taps.
         */
        public class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            CardView cardView;

            public FrameViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgview);
                cardView = itemView.findViewById(R.id.relative);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
