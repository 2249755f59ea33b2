// Stands in for the app builder's runtime for this app: a button; a tap on it raises Click.
package com.google.appinventor.components.runtime;

public class Button extends ViewComponent {
  private final android.widget.Button button;

  public Button(Form container) {
    this(container, new android.widget.Button(container));
  }

  private Button(Form container, android.widget.Button button) {
    super(container, button);
    this.button = button;
    button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void BackgroundColor(int argb) {
    button.setBackgroundColor(argb);
  }

  /** In scaled points. */
  public void FontSize(float size) {
    button.setTextSize(size);
  }

  public void Text(String text) {
    button.setText(text);
  }
}
