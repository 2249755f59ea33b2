package io.zaldatec.dayalrosul2.ticket;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen "flightuae" that FLIGHT's Button2 opens. It is not in the code, so it is an empty screen.
 */
public class flightuae extends Form {
}
