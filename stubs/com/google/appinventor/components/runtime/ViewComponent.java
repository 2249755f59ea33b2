// Stands in for the app builder's runtime for this app: a component shown as an Android view in
// its screen, under the components created before it.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ViewComponent implements Component {
  protected final Form container;
  private final View view;

  protected ViewComponent(Form container, View view) {
    this.container = container;
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    container.add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container;
  }

  public View getView() {
    return view;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** -1 is automatic, -2 fills the parent, any other value is in pixels. */
  public void Width(int width) {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  private static int size(int value) {
    // Values at or below -1000 pass through as raw sizes here, though App Inventor reads them as
    // percentages of the screen.
    return value == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : value == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : value;
  }
}
