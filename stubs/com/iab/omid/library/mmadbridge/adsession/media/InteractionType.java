// Stands in for the measurement SDK.
package com.iab.omid.library.mmadbridge.adsession.media;

public enum InteractionType { CLICK }
