/*
 * Robolectric tests for the FLIGHT screen that reuse BusTest's start, openedScreen and
 * frame-matching helpers. They check the title, the order and text of the screen's components in
 * its layout, that the banner is shown after Initialize, that each button opens its own screen,
 * and that the screen's frame accepts the arguments of processException and the two dispatch
 * methods.
 */
package io.zaldatec.dayalrosul2.ticket;

import static io.zaldatec.dayalrosul2.ticket.BusTest.assertFrameMatchesDispatchArguments;
import static io.zaldatec.dayalrosul2.ticket.BusTest.openedScreen;
import static io.zaldatec.dayalrosul2.ticket.BusTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlightTest {
  @Test
  public void opensWithItsTitleAndComponents() {
    FLIGHT flight = start(FLIGHT.class);
    assertEquals("FLIGHT TICKET BOOKING", flight.getTitle().toString());
    // Unlike BUS, the banner comes first here, ahead of the image, and three labels sit between
    // and after the buttons.
    View[] order = {flight.Facebook_Banner1.getView(), flight.Image1.getView(), flight.Label1.getView(), flight.Button1.getView(),
        flight.Label2.getView(), flight.Button2.getView(), flight.Label3.getView()};
    // The banner is the first child, so its parent is taken as the layout and all seven views must
    // be its children in this order.
    ViewGroup layout = (ViewGroup) order[0].getParent();
    assertEquals(order.length, layout.getChildCount());
    for (int i = 0; i < order.length; i++) {
      assertSame(order[i], layout.getChildAt(i));
    }
    assertEquals("FLIGHT   INDIA", ((TextView) flight.Button1.getView()).getText().toString());
    assertEquals("FLIGHT   U.A.E", ((TextView) flight.Button2.getView()).getText().toString());
    // Only the last label's height is checked, at 100.
    assertEquals(100, flight.Label3.getView().getLayoutParams().height);
    assertNotNull(((ImageView) flight.Image1.getView()).getDrawable());
  }

  @Test
  public void initializeLoadsTheBannerAndAdLoadedShowsIt() {
    assertEquals(View.VISIBLE, start(FLIGHT.class).Facebook_Banner1.getView().getVisibility());
  }

  @Test
  public void eachButtonOpensItsScreen() {
    FLIGHT flight = start(FLIGHT.class);
    flight.Button1.getView().performClick();
    // openedScreen takes Button1's intent off the queue, so the check after the second tap sees
    // only the screen that Button2 opened.
    assertEquals(FLIGHT.class.getPackage().getName() + ".flightindia", openedScreen(flight));
    flight.Button2.getView().performClick();
    assertEquals(FLIGHT.class.getPackage().getName() + ".flightuae", openedScreen(flight));
  }

  @Test
  public void theFrameMatchesTheArgumentsOfProcessExceptionAndDispatch() {
    FLIGHT flight = start(FLIGHT.class);
    // FLIGHT is passed as the form, so the shifted-argument case puts FLIGHT where the component
    // goes.
    assertFrameMatchesDispatchArguments(flight, flight.processExceptionMethod, flight.dispatchEvent, flight.dispatchGenericEvent, flight.Button1);
  }
}
