/*
 * Handles taps on a native media view by picking one of three responses from the view's shared
 * state: showing the end card over a windowed video that is playing, switching to the full-screen
 * UI, or forwarding a media click and reporting a CLICK interaction. Anything thrown while
 * handling is logged and not rethrown.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.LogUtils;
import com.mbridge.msdk.widget.BaseClickListener;

final class MediaClickListener extends BaseClickListener {
   final MBMediaView mediaView;

   MediaClickListener(MBMediaView view) {
      this.mediaView = view;
   }

   @Override
   protected final void onViewClick(View view) {
      try {
         // Only the windowed view is prepared here, before its sound indicator and progress view
         // are turned on.
         if(!this.mediaView.isFullScreen) {
            MBMediaView.prepareVideoView(this.mediaView);
         }

         this.mediaView.videoView.showSoundIndicator(true);
         this.mediaView.videoView.showProgressView(true);
         // The end card path needs end cards enabled, windowed mode, and no end card already
         // attached, meaning it is null or has no parent.
         if(this.mediaView.showEndCard && !this.mediaView.isFullScreen && (this.mediaView.endCardView == null || this.mediaView.endCardView.getParent() == null)) {
            // The end card appears only over video that is playing and not half loading; otherwise
            // the tap is just logged.
            if(!this.mediaView.videoView.halfLoadingViewisVisible() && this.mediaView.videoView.isPlaying()) {
               MBMediaView.showEndCard(this.mediaView);
            } else {
               LogUtils.log("MBMediaView", "is loading or no playing return;");
            }
         } else if(this.mediaView.isFullScreen) {
            LogUtils.log("MBMediaView", "fullScreenShowUI");
            MBMediaView.showFullScreenUI(this.mediaView);
         } else {
            // Uses the media view's stored context when set, else the tapped view's context.
            if(this.mediaView.context != null) {
               MBMediaView.onMediaClick(this.mediaView, this.mediaView.context);
            } else {
               MBMediaView.onMediaClick(this.mediaView, view.getContext());
            }

            if(this.mediaView.adInteractionListener != null) {
               this.mediaView.adInteractionListener.adUserInteraction(InteractionType.CLICK);
            }
         }
      } catch (Throwable e) {
         LogUtils.log("MBMediaView", e.getMessage(), e);
      }

   }
}
