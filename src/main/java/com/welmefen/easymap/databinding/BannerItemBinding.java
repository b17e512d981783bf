package com.welmefen.easymap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

/**
 * One banner page (banner_item): the card, which is also the root, holds an image, a GIF and a
 * video view, all hidden until a banner of their kind is bound.
 */
public final class BannerItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialCardView bannerCard;
    public final ImageView bannerImages;
    public final GifImageView gifImageView;
    public final PlayerView videoPlayerView;

    public BannerItemBinding(MaterialCardView root, MaterialCardView bannerCard, ImageView bannerImages,
                             GifImageView gifImageView, PlayerView videoPlayerView) {
        this.root = root;
        this.bannerCard = bannerCard;
        this.bannerImages = bannerImages;
        this.gifImageView = gifImageView;
        this.videoPlayerView = videoPlayerView;
    }

    /**
     * Inflates banner_item without attaching it first, then adds it to parent when asked. Each
     * required view is looked up in order, and id holds the one being checked, so a failed lookup
     * names the view that is absent.
     */
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, so the view is added
        // once, and a null parent with attachToParent true throws.
        View view = inflater.inflate(R.layout.banner_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = R.id.banner_images;
        // Image, GIF and video views are all required. Each failed lookup breaks out to the throw
        // below.
        missing:
        {
            ImageView bannerImages = ViewBindings.findChildViewById(view, R.id.banner_images);
            if (bannerImages == null) {
                break missing;
            }
            id = R.id.gif_image_view;
            GifImageView gifImageView = ViewBindings.findChildViewById(view, R.id.gif_image_view);
            if (gifImageView == null) {
                break missing;
            }
            id = R.id.video_player_view;
            PlayerView videoPlayerView = ViewBindings.findChildViewById(view, R.id.video_player_view);
            if (videoPlayerView == null) {
                break missing;
            }
            // The root itself is the card. If the layout's top-level view is not a
            // MaterialCardView, this throws ClassCastException.
            MaterialCardView bannerCard = (MaterialCardView) view;
            return new BannerItemBinding(bannerCard, bannerCard, bannerImages, gifImageView, videoPlayerView);
        }
        // id is the last view attempted, so the message names the first absent view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
