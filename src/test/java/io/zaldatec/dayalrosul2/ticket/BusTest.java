/*
 * Robolectric tests that start the BUS screen through its manifest entry, inspect the views its
 * components built, tap its buttons and bind handler procedures into its form environment by
 * symbol name, then check what the screen dispatches. Every procedure made by handler appends its
 * argument list to calls, so a test reads the order and arguments of all handler runs from that
 * one list. Handlers are bound under names of the form Component$Event, and most tests first
 * register the component and event with EventDispatcher, because the dispatcher hands a screen
 * only the names registered for that event. FlightTest reuses the static start, openedScreen and
 * frame-matching helpers.
 */
package io.zaldatec.dayalrosul2.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BusTest {
  /**
   * Filled by handler procedures in the order they run; JUnit makes a new test instance per test,
   * so each test starts with an empty list.
   */
  private final List<List<Object>> calls = new ArrayList<>();

  /** Starts BUS as Android does, through the manifest. */
  static <T extends android.app.Activity> T start(Class<T> screen) {
    // The intent names the screen as package plus simple class name, so BUS gives "<app
    // package>.BUS"; the assertion fails the test when the manifest declares no such activity,
    // before setup drives the activity through its creation.
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(context, context.getPackageName() + "." + screen.getSimpleName());
    assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** The screen the form asked Android to open next, as the manifest resolves it. */
  static String openedScreen(android.app.Activity form) {
    // getNextStartedActivity takes the intent off Robolectric's queue, so a second call sees only
    // a later screen; null means the form started nothing, and resolving through the manifest
    // turns the intent into the activity's declared class name.
    Intent next = shadowOf(form).getNextStartedActivity();
    return next == null ? null : form.getPackageManager().resolveActivity(next, 0).activityInfo.name;
  }

  /** A handler that records its arguments, then throws error where there is one. */
  private Procedure handler(RuntimeException error) {
    // applyN receives the whole argument array, so a handler with no event arguments records an
    // empty list.
    return new Procedure("handler") {
      @Override
      public Object applyN(Object[] args) {
        calls.add(Arrays.asList(args));
        // The argument is recorded before the throw, so a failing handler still shows up in calls.
        if (error != null) {
          throw error;
        }
        return null;
      }
    };
  }

  private static void bind(BUS bus, String name, Object value) {
    // Binding under the symbol is how these tests give BUS a handler or a component by name;
    // binding the same name again replaces the earlier value.
    bus.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  @Test
  public void opensWithItsPropertiesAndComponents() {
    BUS bus = start(BUS.class);
    // The title is compared exactly, leading spaces included.
    assertEquals("                  BUS TICKT BOOKING", bus.getTitle().toString());
    // The image's parent is the form's vertical layout, and the child order must match the order
    // in the array, one view per component and nothing else.
    LinearLayout layout = (LinearLayout) bus.Image1.getView().getParent();
    View[] order = {bus.Image1.getView(), bus.Facebook_Banner1.getView(), bus.Button1.getView(), bus.Label1.getView(), bus.Button2.getView()};
    assertEquals(order.length, layout.getChildCount());
    for (int i = 0; i < order.length; i++) {
      assertSame(order[i], layout.getChildAt(i));
    }
    // The layout sits inside a ScrollView only when the screen set Scrollable to true.
    assertTrue(layout.getParent() instanceof ScrollView);
    // The mask keeps only the horizontal part of the gravity, so any vertical bits set on the
    // layout do not break the comparison.
    assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(0xFF8BC24A, ((ColorDrawable) bus.getWindow().getDecorView().getBackground()).getColor());
    assertEquals(0xFFF34336, bus.getWindow().getNavigationBarColor());
    assertEquals(0xFF9C27B0, bus.getWindow().getStatusBarColor());
    // A font size of 25 is in scaled points; getTextSize reports pixels, so the expected value is
    // converted with the display metrics and compared within 0.01.
    float size25 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, bus.getResources().getDisplayMetrics());
    String[] texts = {"BUS   INDIA", "BUS   U.A.E"};
    TextView[] buttons = {(TextView) bus.Button1.getView(), (TextView) bus.Button2.getView()};
    for (int i = 0; i < 2; i++) {
      assertEquals(texts[i], buttons[i].getText().toString());
      assertEquals(size25, buttons[i].getTextSize(), 0.01);
      assertEquals(0xFFF34336, ((ColorDrawable) buttons[i].getBackground()).getColor());
    }
    // The label's height is checked as 100 in layout pixels.
    assertEquals(100, bus.Label1.getView().getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bus.Image1.getView().getLayoutParams().width);
    assertNotNull(((ImageView) bus.Image1.getView()).getDrawable());
  }

  @Test
  public void initializeLoadsTheBannerAndAdLoadedShowsIt() {
    // The banner's view counts as shown only after setup has run the screen's Initialize.
    assertEquals(View.VISIBLE, start(BUS.class).Facebook_Banner1.getView().getVisibility());
  }

  @Test
  public void button1OpensBusindiaAndButton2HasNoHandler() {
    BUS bus = start(BUS.class);
    // Button2 has no Click handler in BUS, so its tap starts no screen and openedScreen gives
    // null.
    bus.Button2.getView().performClick();
    assertNull(openedScreen(bus));
    bus.Button1.getView().performClick();
    assertEquals(BUS.class.getPackage().getName() + ".busindia", openedScreen(bus));
  }

  @Test
  public void aFailingHandlerIsReportedInADialogAndTheEventReportsFalse() {
    BUS bus = start(BUS.class);
    // Without this registration the dispatcher would send Button2's Click only as a generic event,
    // and the bound handler would never run.
    EventDispatcher.registerEventForDelegation(bus, "Button2", "Click");
    String[][] cases = {{"Custom Error", "wrong value"}, {"Runtime Error", "broken"}};
    for (String[] expected : cases) {
      // YailRuntimeError carries its own title ("Custom Error"), while any other runtime exception
      // is expected under the title "Runtime Error" with its message as the text.
      RuntimeException error = expected[0].equals("Runtime Error") ? new IllegalStateException(expected[1]) : new YailRuntimeError(expected[1], expected[0]);
      // Each loop round binds a new handler under the same name, replacing the one from the round
      // before.
      bind(bus, "Button2$Click", handler(error));
      // dispatchEvent reports false because the handler threw before reaching its end.
      assertFalse(EventDispatcher.dispatchEvent(bus.Button2, "Click"));
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(expected[0], shadowOf(dialog).getTitle().toString());
      assertEquals(expected[1], shadowOf(dialog).getMessage().toString());
      assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
  }

  @Test
  public void aPermissionFailureRaisesPermissionDenied() {
    BUS bus = start(BUS.class);
    EventDispatcher.registerEventForDelegation(bus, "Button2", "Click");
    // The Click handler throws a PermissionException for the camera permission; BUS is expected to
    // turn it into its PermissionDenied event rather than a dialog.
    bind(bus, "Button2$Click", handler(new PermissionException("android.permission.CAMERA")));
    EventDispatcher.registerEventForDelegation(bus, "BUS", "PermissionDenied");
    bind(bus, "BUS$PermissionDenied", handler(null));
    bus.Button2.getView().performClick();
    // The first entry is the Click handler's empty argument list, recorded before it throws; the
    // second is PermissionDenied's arguments: the component, the event name as function name, and
    // the permission.
    assertEquals(Arrays.asList(Arrays.asList(), Arrays.asList(bus.Button2, "Click", "android.permission.CAMERA")), calls);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void aNameBoundToNothingIsUnregistered() {
    BUS bus = start(BUS.class);
    // Ghost is registered, but nothing is bound under that name yet when the first tap happens.
    EventDispatcher.registerEventForDelegation(bus, "Ghost", "Click");
    // On this tap BUS finds no component bound to Ghost and removes the registration, which is why
    // binding Ghost and Ghost$Click afterwards never produces a call.
    bus.Button2.getView().performClick();
    bind(bus, "Ghost", bus.Button2);
    bind(bus, "Ghost$Click", handler(null));
    bus.Button2.getView().performClick();
    assertTrue(calls.isEmpty());
  }

  @Test
  public void aGenericHandlerGetsTheComponentAndWhetherTheEventWasHandled() {
    BUS bus = start(BUS.class);
    // A generic handler named any$Button$Click gets every Click of a Button, with the component
    // first and the not-already-handled flag second, then the event's own arguments.
    bind(bus, "any$Button$Click", handler(null));
    // No Click is registered for Button2 in this test, so no specific handler runs and the generic
    // one gets true, then "arg".
    EventDispatcher.dispatchEvent(bus.Button2, "Click", "arg");
    // Button1's Click is handled by BUS's own handler, so the generic handler gets false and no
    // further arguments.
    bus.Button1.getView().performClick();
    assertEquals(Arrays.asList(Arrays.asList(bus.Button2, true, "arg"), Arrays.asList(bus.Button1, false)), calls);
  }

  /** Each frame matcher accepts the arguments that its apply method passes on, and rejects others. */
  static void assertFrameMatchesDispatchArguments(Object form, ModuleMethod processException, ModuleMethod dispatchEvent,
      ModuleMethod dispatchGenericEvent, Object button) {
    // match1 and match4 give 0 when the frame accepts the arguments and a nonzero code when it
    // rejects them; only zero versus the exact codes is checked, not what the codes mean.
    CallContext context = new CallContext();
    Object[] args = {};
    assertEquals(0, processException.module.match1(processException, new YailRuntimeError("wrong value", "Custom Error"), context));
    assertEquals(0, dispatchEvent.module.match4(dispatchEvent, button, "Button1", "Click", args, context));
    // A bare string where the argument array belongs is rejected.
    assertEquals(-786428, dispatchEvent.module.match4(dispatchEvent, button, "Button1", "Click", "arg", context));
    assertEquals(0, dispatchGenericEvent.module.match4(dispatchGenericEvent, button, "Click", Boolean.FALSE, args, context));
    // Shifting the arguments puts the form where the component goes and the button where the event
    // name goes, which the frame rejects.
    assertEquals(-786430, dispatchGenericEvent.module.match4(dispatchGenericEvent, form, button, "Click", args, context));
  }

  @Test
  public void theFrameMatchesTheArgumentsOfProcessExceptionAndDispatch() {
    BUS bus = start(BUS.class);
    assertFrameMatchesDispatchArguments(bus, bus.processExceptionMethod, bus.dispatchEvent, bus.dispatchGenericEvent, bus.Button1);
  }

  @Test
  public void symbolAppendJoinsSymbolNames() {
    // Joining the names "Button1" and "$Click" returns the very object held in SYM_BUTTON1_CLICK,
    // as assertSame shows, not just an equal symbol.
    SimpleSymbol joined = BUS.symbolAppend(new Object[] {misc.string$To$Symbol("Button1"), misc.string$To$Symbol("$Click")});
    assertSame(BUS.SYM_BUTTON1_CLICK, joined);
    try {
      // A plain String is not a symbol and must raise WrongType; the AssertionError below is not
      // caught by that catch, so reaching it fails the test.
      BUS.symbolAppend(new Object[] {"Button1"});
      throw new AssertionError("a string is not a symbol");
    } catch (WrongType expected) {
    }
  }
}
