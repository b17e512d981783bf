/*
 * Binds banner entries to card rows in a RecyclerView. Each entry is shown as a still image, an
 * animated GIF or a streamed MP4, depending on how its banner URL ends. The public banners list is
 * the adapter's only data, and nothing in this class adds to it. onCreateViewHolder inflates one
 * card layout, and BannerViewHolder looks up its four views once. onBindViewHolder then chooses
 * which of the image, GIF and video views is visible, loads the media through Glide or a newly
 * built ExoPlayer, and routes card taps to the shared listener through ItemClickListener.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.easymap.R;
import com.welmefen.easymap.databinding.BannerItemBinding;
import com.welmefen.easymap.interfaces.BannerItemListener;
import com.welmefen.easymap.models.BannerItem;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class BannerAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable; getItemCount and onBindViewHolder read it by position, so any change
     * needs a matching notify call on the adapter to keep rows in step.
     */
    public final List<BannerItem> banners = new ArrayList<>();

    /**
     * Shared by every card; ItemClickListener's banner kind calls its clickBanner with the tapped
     * banner's content URL.
     */
    public final BannerItemListener listener;

    public BannerAdapter(BannerItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BannerViewHolder.
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        BannerItem item = banners.get(position);
        BannerItemListener listener = this.listener;
        Objects.requireNonNull(viewHolder);
        // With no banner URL the bind returns here, so a recycled row keeps the views and click
        // listener its previous bind left.
        if (item.getBanner() == null) return;
        // Without a content URL the card takes no clicks, and drops the listener of an earlier
        // banner.
        if (item.getContentUrl() != null) {
            viewHolder.card.setOnClickListener(new ItemClickListener(listener, item));
        } else {
            viewHolder.card.setOnClickListener(null);
        }
        // Only the view for this banner's kind is shown; a recycled row hides the one it showed.
        viewHolder.image.setVisibility(View.GONE);
        viewHolder.gifView.setVisibility(View.GONE);
        viewHolder.videoView.setVisibility(View.GONE);
        // Only the URL's last characters are checked: "a.gif" and "a.GIF" go to the GIF view, but
        // "a.gif?x=1" falls through to the still-image branch, and "clip.MP4" is also loaded as an
        // image because the "mp4" check is case-sensitive.
        if (item.getBanner().endsWith("gif") || item.getBanner().endsWith("GIF")) {
            viewHolder.gifView.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.gifView.getContext())
               .asGif()
               .load(item.getBanner())
               .into(viewHolder.gifView);
        } else if (item.getBanner().endsWith("mp4")) {
            viewHolder.videoView.setVisibility(View.VISIBLE);
            // A player setup failure is logged and the empty video view hidden again.
            try {
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
                Context c = viewHolder.videoView.getContext();
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(c);
                DefaultLoadControl loadControl = new DefaultLoadControl();
                // A new player is built on every bind of a video banner and stored in the holder,
                // replacing whatever the field held before.
                viewHolder.player = new SimpleExoPlayer.Builder(c, renderersFactory)
                        .setTrackSelector(trackSelector).setLoadControl(loadControl).build();
                Uri uri = Uri.parse(item.getBanner());
                // The string is the user agent the factory sends with its HTTP requests.
                DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
                // FILL stretches the video to the view's bounds without keeping its aspect ratio.
                viewHolder.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                viewHolder.videoView.setPlayer(viewHolder.player);
                // prepare starts loading the progressive stream; nothing here sets playWhenReady.
                viewHolder.player.prepare(mediaSource);
            } catch (Exception e) {
                Log.w("BannerAdapter", "Video banner failed: " + item.getBanner(), e);
                viewHolder.videoView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.image.setVisibility(View.VISIBLE);
            // The request uses the GIF view's context; both views sit in the same row, so it is
            // the row's context.
            Glide.with(viewHolder.gifView.getContext())
               .as(Drawable.class)
               .load(item.getBanner())
               .into(viewHolder.image);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        return new BannerViewHolder(BannerItemBinding.inflate(inflater, parent, false).getRoot());
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public MaterialCardView card;

        public ImageView image;

        public GifImageView gifView;

        public PlayerView videoView;

        /**
         * Set only when a video banner is bound; it stays null in a holder that has shown only
         * images or GIFs.
         */
        public SimpleExoPlayer player;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.banner_card);
            image = itemView.findViewById(R.id.banner_images);
            gifView = itemView.findViewById(R.id.gif_image_view);
            videoView = itemView.findViewById(R.id.video_player_view);
        }
    }
}
