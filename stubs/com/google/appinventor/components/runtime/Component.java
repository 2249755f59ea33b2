// Stands in for the app builder's runtime for this app: what every component of a screen is.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The screen that the component's events are handed to. */
  HandlesEventDispatching getDispatchDelegate();
}
