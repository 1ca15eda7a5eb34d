/*
 * Builds a clickable media frame whose click handler, MediaClickListener, chooses between
 * attaching an end card, applying full-screen flags, or opening clickUrl with an ACTION_VIEW
 * intent. The static helpers change the passed view's shared fields. prepareVideoView creates the
 * nested PlayerView on first use. showEndCard creates a dark-gray view once and attaches it. The
 * half-loading bar in PlayerView stays visible until the video is prepared, and the listener
 * combines that with isPlaying to decide whether the end card may appear.
 */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;
import com.iab.omid.library.mmadbridge.adsession.media.MediaEvents;

public class MBMediaView extends FrameLayout {
   /**
    * When set, clicks skip creating the player and apply full-screen system UI flags instead of
    * opening the link.
    */
   boolean isFullScreen;
   boolean showEndCard;
   Context context;
   View endCardView;
   PlayerView videoView;
   /**
    * Reports a CLICK interaction only on clicks that open clickUrl.
    */
   MediaEvents adInteractionListener = new MediaEvents();
   String clickUrl;

   public MBMediaView(Context context) {
      super(context);
      this.context = context;
      this.setOnClickListener(new MediaClickListener(this));
   }

   static void prepareVideoView(MBMediaView view) {
      // The null check keeps repeated clicks from stacking extra players in the frame.
      if(view.videoView == null) {
         view.videoView = new PlayerView(view.getContext());
         view.addView(view.videoView);
      }
   }

   static void showEndCard(MBMediaView view) {
      // The card is built once and reused; callers check it has no parent, since addView throws
      // for a child already attached.
      if(view.endCardView == null) {
         view.endCardView = new View(view.getContext());
         view.endCardView.setBackgroundColor(Color.DKGRAY);
      }
      view.addView(view.endCardView);
   }

   static void showFullScreenUI(MBMediaView view) {
      view.setSystemUiVisibility(SYSTEM_UI_FLAG_FULLSCREEN);
   }

   static void onMediaClick(MBMediaView view, Context context) {
      // Uri.parse throws on a null clickUrl, and the listener's catch block logs it.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(view.clickUrl)));
   }

   static class PlayerView extends FrameLayout {
      VideoView player;
      View soundIndicator;
      ProgressBar progressView, halfLoadingView;

      PlayerView(Context context) {
         super(context);
         this.player = new VideoView(context);
         this.soundIndicator = new View(context);
         this.soundIndicator.setBackgroundColor(Color.WHITE);
         this.progressView = new ProgressBar(context);
         this.halfLoadingView = new ProgressBar(context);
         this.addView(this.player);
         this.addView(this.soundIndicator, 48, 48);
         this.addView(this.progressView);
         this.addView(this.halfLoadingView);
         // The half-loading bar stays visible until the VideoView fires its prepared callback.
         this.showSoundIndicator(false);
         this.showProgressView(false);
         this.player.setOnPreparedListener(player -> this.halfLoadingView.setVisibility(GONE));
      }

      void showSoundIndicator(boolean show) {
         this.soundIndicator.setVisibility(show ? VISIBLE : GONE);
      }

      void showProgressView(boolean show) {
         this.progressView.setVisibility(show ? VISIBLE : GONE);
      }

      /**
       * The click listener refuses the end card while this returns true.
       */
      boolean halfLoadingViewisVisible() {
         return this.halfLoadingView.getVisibility() == VISIBLE;
      }

      boolean isPlaying() {
         return this.player.isPlaying();
      }
   }
}
