// Stands in for the app builder's runtime for this app: a line of text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends ViewComponent {
  public Label(Form container) {
    super(container, new TextView(container));
  }
}
