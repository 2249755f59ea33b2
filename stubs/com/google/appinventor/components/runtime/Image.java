// Stands in for the app builder's runtime for this app: a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.InputStream;

public class Image extends ViewComponent {
  private final ImageView image;

  public Image(Form container) {
    this(container, new ImageView(container));
  }

  private Image(Form container, ImageView image) {
    super(container, image);
    this.image = image;
  }

  /** Shows the asset of that name. */
  public void Picture(String path) {
    // Only app assets are read here; App Inventor's Image also loads file paths and URLs.
    try (InputStream in = container.getAssets().open(path)) {
      image.setImageDrawable(Drawable.createFromStream(in, path));
    } catch (IOException e) {
      throw new YailRuntimeError("Unable to load picture " + path, "Picture");
    }
  }
}
