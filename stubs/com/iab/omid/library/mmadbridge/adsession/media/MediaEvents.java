// Stands in for the measurement SDK.
package com.iab.omid.library.mmadbridge.adsession.media;

public class MediaEvents {
   public void adUserInteraction(InteractionType type) {
      System.out.println(type);
   }
}
