// A plain stand-in for the app builder's banner-ad component, an ad service that is not rebuilt
// here: it shows no ad, and LoadAd raises AdLoaded at once. Like the real banner it starts hidden.
package com.google.appinventor.components.runtime;

import android.view.View;

public class MakeroidFBBannerAd extends ViewComponent {
  private String placementId;

  public MakeroidFBBannerAd(Form container) {
    super(container, new View(container));
    Visible(false);
  }

  public void PlacementID(String placementId) {
    this.placementId = placementId;
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
