/*
 * Runs one screen as Android would launch it and prints what it shows, so the app can be tried
 * outside a device. start builds a launch intent from the screen property (BUS when absent), and
 * launch resolves it through the manifest, creates the activity and prints each public component
 * field in layout order with its text and visibility. With a tap property, the named component's
 * view is clicked; a screen started by that click is launched and printed the same way, otherwise
 * the latest showing dialog's title and message are printed, or a line saying nothing happened.
 */
package io.zaldatec.dayalrosul2.ticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.ViewComponent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Android host's part: starts the screen named by -Dscreen as Android launches it, prints what
 * it shows and, with -Dtap=NAME, taps that component and prints what follows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The screen property is the simple class name under the app's package, for example FLIGHT for
    // the flight screen.
    Activity screen = launch(new Intent(Intent.ACTION_MAIN).setClassName(context, context.getPackageName() + "." + System.getProperty("screen", "BUS")));
    String tap = System.getProperty("tap", "");
    // Without a tap property the run ends after printing the first screen.
    if (tap.isEmpty()) {
      return;
    }
    // The tap name must be a public field of the screen's class holding a ViewComponent; any other
    // name makes getField throw NoSuchFieldException and the run fails.
    System.out.println("tap " + tap);
    ((ViewComponent) screen.getClass().getField(tap).get(screen)).getView().performClick();
    // A started screen wins over a dialog: when the click opened a screen, that screen is launched
    // and printed and no dialog is reported.
    Intent next = shadowOf(screen).getNextStartedActivity();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (next != null) {
      launch(next);
    } else if (dialog != null && dialog.isShowing()) {
      System.out.println("error dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
    } else {
      System.out.println("no screen opened and no dialog shown");
    }
  }

  /** Starts the screen that the manifest gives for intent, and prints it. */
  private static Activity launch(Intent intent) throws Exception {
    // A null result means the manifest declares no activity for the intent's component.
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
    if (info == null) {
      throw new IllegalArgumentException("the manifest has no screen " + intent.getComponent());
    }
    // The class comes from the manifest's activity name; asSubclass throws ClassCastException if
    // that class is not an Activity.
    Activity screen = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    System.out.println("screen " + screen.getClass().getSimpleName() + ", title \"" + screen.getTitle() + "\"");
    List<Field> fields = new ArrayList<>();
    // getFields lists only public fields, inherited ones included; a field whose value is null or
    // not a ViewComponent is left out.
    for (Field field : screen.getClass().getFields()) {
      if (field.get(screen) instanceof ViewComponent) {
        fields.add(field);
      }
    }
    // Sorting by each view's index in its parent prints the components in the order they appear,
    // so FLIGHT's Facebook_Banner1 at index 0 comes first.
    fields.sort(Comparator.comparingInt(field -> place(view(field, screen))));
    for (Field field : fields) {
      View view = view(field, screen);
      // Each line reads like "  Button1 Button \"FLIGHT   INDIA\" visible"; views that are not
      // TextViews get no text part.
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      System.out.println("  " + field.getName() + " " + field.getType().getSimpleName() + text + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
    }
    return screen;
  }

  /**
   * Wraps the checked IllegalAccessException so the helper can be called from the sort's
   * comparator lambda.
   */
  private static View view(Field field, Activity screen) {
    try {
      return ((ViewComponent) field.get(screen)).getView();
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static int place(View view) {
    // The view must have a ViewGroup parent; a view that was never added to a layout has none, and
    // the cast or call then fails.
    return ((ViewGroup) view.getParent()).indexOfChild(view);
  }
}
