package io.zaldatec.dayalrosul2.ticket;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen "flightindia" that FLIGHT's Button1 opens. It is not in the code, so it is an empty screen.
 */
public class flightindia extends Form {
}
