/*
 * Builds one App Inventor screen with a banner ad, an image, three labels that only set a height,
 * and two buttons that open the screens "flightindia" and "flightuae". run() describes the screen
 * in one of two ways. In a live session, meaning runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not
 * Boolean.FALSE, it creates components and binds handlers at once. Otherwise it queues components,
 * events, globals and a property promise on this instance, and $define later drains those queues
 * in a fixed order. dispatchEvent and dispatchGenericEvent find handlers by symbol in
 * formEnvironment, so the names bound in run(), the field names and the static symbols must all
 * agree.
 */
package io.zaldatec.dayalrosul2.ticket;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidFBBannerAd;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;


/**
 * Screen of the flight ticket booking app.
 */
public class FLIGHT extends Form implements Runnable {
  /**
   * Holds the live form only after $define has finished run(). run() sets it to null first.
   */
  public static FLIGHT FLIGHT;
  /**
   * Assigned in the constructor, bound to the frame of the newest FLIGHT.
   */
  static ModuleMethod NULL_VALUE_THUNK = null;
  /**
   * Wrapped in a Promise by run() on the queued path, so the form's properties are set only when
   * $define forces it, after every component exists.
   */
  static ModuleMethod FORM_PROPERTIES_THUNK = null;
  /**
   * The *_REPL_THUNK methods go to runtime.addComponentWithinRepl in a live session, and the plain
   * thunks are queued through addToComponents. Each REPL thunk just calls its plain thunk, so the
   * property values live in one place.
   */
  static ModuleMethod FACEBOOK_BANNER1_REPL_THUNK = null;
  static ModuleMethod FB_BANNER1_THUNK = null;
  static ModuleMethod IMAGE1_REPL_THUNK = null;
  static ModuleMethod IMAGE1_THUNK = null;
  static ModuleMethod LABEL1_REPL_THUNK = null;
  static ModuleMethod LABEL1_THUNK = null;
  static ModuleMethod BUTTON1_REPL_THUNK = null;
  static ModuleMethod BUTTON1_THUNK = null;
  static ModuleMethod LABEL2_REPL_THUNK = null;
  static ModuleMethod LABEL2_THUNK = null;
  static ModuleMethod BUTTON2_REPL_THUNK = null;
  static ModuleMethod BUTTON2_THUNK = null;
  static ModuleMethod LABEL3_REPL_THUNK = null;
  static ModuleMethod LABEL3_THUNK = null;
  /**
   * Created once in the static block through readResolve, which returns the interned symbol.
   * misc.string$To$Symbol on the same text therefore yields the same object, and environment
   * lookups and identity checks match.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  static final SimpleSymbol SYM_FLIGHT;
  static final SimpleSymbol SYM_FLIGHT_INITIALIZE;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_FACEBOOK_BANNER1;
  static final SimpleSymbol SYM_FACEBOOK_BANNER1_AD_LOADED;
  static final SimpleSymbol SYM_AD_LOADED;
  static final SimpleSymbol SYM_LOAD_AD;
  static final SimpleSymbol SYM_PLACEMENT_ID;
  static final SimpleSymbol SYM_VISIBLE;
  static final SimpleSymbol SYM_IMAGE1;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_PICTURE;
  static final SimpleSymbol SYM_LABEL1;
  static final SimpleSymbol SYM_LABEL2;
  static final SimpleSymbol SYM_LABEL3;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_BUTTON1;
  static final SimpleSymbol SYM_BUTTON2;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_BUTTON1_CLICK;
  static final SimpleSymbol SYM_BUTTON2_CLICK;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_TEXT_PROPERTY;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_APP_ID;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_NAVIGATION_BAR_COLOR;
  static final SimpleSymbol SYM_PRIMARY_COLOR;
  static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
  static final SimpleSymbol SYM_SCROLLABLE;
  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_NUMBER;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  /**
   * Fully qualified class names that $define hands to Invoke.make to construct each component with
   * its container as the constructor argument.
   */
  static final FString FB_BANNER_TYPE_NAME;
  static final FString IMAGE_TYPE_NAME;
  static final FString LABEL_TYPE_NAME;
  static final FString BUTTON_TYPE_NAME;
  /**
   * Property values passed with the number coercion type. Two buttons share
   * BUTTON_BACKGROUND_COLOR_VALUE, and all three labels share HEIGHT_VALUE.
   */
  static final IntNum BUTTON_BACKGROUND_COLOR_VALUE;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final IntNum NAVIGATION_BAR_COLOR_VALUE;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final IntNum FONT_SIZE_VALUE;
  static final IntNum HEIGHT_VALUE;
  static final IntNum WIDTH_VALUE;
  static final IntNum ALIGN_VALUE;
  /**
   * Argument type lists passed to callYailPrimitive by the two Click handlers, one list per
   * handler.
   */
  static final PairWithPosition OPEN_FLIGHTINDIA_LOCATION;
  static final PairWithPosition OPEN_FLIGHTUAE_LOCATION;
  public Boolean debugForm;
  /**
   * $define fills these fields by name through SlotSet. Each field name must equal its component
   * symbol exactly.
   */
  public MakeroidFBBannerAd Facebook_Banner1;
  public Image Image1;
  public Label Label1;
  public Button Button1;
  public Label Label2;
  public Button Button2;
  public Label Label3;
  /**
   * Each ModuleMethod below gets a selector number in the constructor, and FLIGHT$frame switches
   * on that number. The numbers in the two files must stay paired.
   */
  public final ModuleMethod getSimpleNameMethod;
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod sendErrorMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  /**
   * run() fills these queues outside a live session, and $define drains them. Each add* method
   * prepends, so the lists hold entries newest-first.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Maps symbols to the form itself, each created component and each handler ModuleMethod. It is
   * named "FLIGHT" and created anew on every run(), which discards earlier bindings.
   */
  public Environment formEnvironment;
  /**
   * Set to the symbol FLIGHT by run().
   */
  public Symbol formNameSymbol;
  /**
   * Named "FLIGHT-global-vars". On the queued path its only entry is *the-null-value*, added by
   * $define.
   */
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  public final ModuleMethod lookupHandlerMethod;
  /**
   * Selector 18 with no arguments and no symbol of its own; the name "$define" is passed as a
   * string.
   */
  public final ModuleMethod defineForm;
  /**
   * Handler ModuleMethods bound in formEnvironment under names such as Button1$Click. A call on
   * one reaches the same-named instance method through the frame and its selector number.
   */
  public final ModuleMethod FLIGHT$Initialize;
  public final ModuleMethod Facebook_Banner1$AdLoaded;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;

  /**
   * Builds the form's definition: applied at once through runtime in a live session, queued on
   * this instance for $define otherwise.
   */
  public final void run(CallContext $ctx) {
    // Receives the values that the live-session branches write with Values.writeValues. When
    // called from run(), this is VoidConsumer and the values are dropped.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    debugForm = Boolean.FALSE;
    // Creates a fresh environment named "FLIGHT", so everything bound below belongs to this run().
    formEnvironment = Environment.make(misc.symbol$To$String(FLIGHT.SYM_FLIGHT));
    // Example: the symbol FLIGHT gives "FLIGHT" plus "-global-vars", which is
    // "FLIGHT-global-vars".
    FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(FLIGHT.SYM_FLIGHT), "-global-vars"});
    globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    FLIGHT = null;
    // FLIGHT here is the static field just set to null, so FLIGHT.SYM_FLIGHT is a static access
    // through a null reference. Java resolves it by the declared type, so no NullPointerException
    // occurs.
    formNameSymbol = FLIGHT.SYM_FLIGHT;
    // The queues are emptied here, so a second run() on the same instance starts from empty lists
    // instead of adding to the old ones.
    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // Every live-session test compares by identity with Boolean.FALSE. Any other value, including
    // null, takes the immediate path.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(formPropertiesThunk(), $result);
    } else {
      // The promise delays formPropertiesThunk until $define forces it. At that point the form is
      // bound under FLIGHT and the components have been created.
      addToFormDoAfterCreation(new Promise(FORM_PROPERTIES_THUNK));
    }
    // Binding the handler under FLIGHT$Initialize is what lets lookupHandler("FLIGHT",
    // "Initialize") find it, because that key is built by joining component and event with "$".
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(FLIGHT.SYM_FLIGHT_INITIALIZE, FLIGHT$Initialize); else addToFormEnvironment(FLIGHT.SYM_FLIGHT_INITIALIZE, FLIGHT$Initialize);
    // On the queued path this records the pair (FLIGHT . Initialize), and $define registers it
    // with EventDispatcher once the form is bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "FLIGHT", "Initialize"); else addToEvents(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_INITIALIZE);
    // Each component field is cleared before its component is created or queued. On the queued
    // path it stays null until $define stores the new object through SlotSet.
    Facebook_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Components are described in screen order: Facebook_Banner1, Image1, Label1, Button1,
      // Label2, Button2, Label3. All use FLIGHT as their container.
      Values.writeValues(runtime.addComponentWithinRepl(FLIGHT.SYM_FLIGHT, FLIGHT.FB_BANNER_TYPE_NAME, FLIGHT.SYM_FACEBOOK_BANNER1, FACEBOOK_BANNER1_REPL_THUNK), $result);
    } else {
      addToComponents(FLIGHT.SYM_FLIGHT, FLIGHT.FB_BANNER_TYPE_NAME, FLIGHT.SYM_FACEBOOK_BANNER1, FB_BANNER1_THUNK);
    }
    // The AdLoaded handler is bound right after its component is described. Event registration
    // happens in $define only after the form is bound, so these bindings exist before any event
    // can arrive.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(FLIGHT.SYM_FACEBOOK_BANNER1_AD_LOADED, Facebook_Banner1$AdLoaded); else addToFormEnvironment(FLIGHT.SYM_FACEBOOK_BANNER1_AD_LOADED, Facebook_Banner1$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Facebook_Banner1", "AdLoaded"); else addToEvents(FLIGHT.SYM_FACEBOOK_BANNER1, FLIGHT.SYM_AD_LOADED);
    Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FLIGHT.SYM_FLIGHT, FLIGHT.IMAGE_TYPE_NAME, FLIGHT.SYM_IMAGE1, IMAGE1_REPL_THUNK), $result);
    } else {
      addToComponents(FLIGHT.SYM_FLIGHT, FLIGHT.IMAGE_TYPE_NAME, FLIGHT.SYM_IMAGE1, IMAGE1_THUNK);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FLIGHT.SYM_FLIGHT, FLIGHT.LABEL_TYPE_NAME, FLIGHT.SYM_LABEL1, LABEL1_REPL_THUNK), $result);
    } else {
      addToComponents(FLIGHT.SYM_FLIGHT, FLIGHT.LABEL_TYPE_NAME, FLIGHT.SYM_LABEL1, LABEL1_THUNK);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FLIGHT.SYM_FLIGHT, FLIGHT.BUTTON_TYPE_NAME, FLIGHT.SYM_BUTTON1, BUTTON1_REPL_THUNK), $result);
    } else {
      addToComponents(FLIGHT.SYM_FLIGHT, FLIGHT.BUTTON_TYPE_NAME, FLIGHT.SYM_BUTTON1, BUTTON1_THUNK);
    }
    // Button1's Click handler is bound under Button1$Click, the key that lookupHandler("Button1",
    // "Click") builds.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(FLIGHT.SYM_BUTTON1_CLICK, Button1$Click); else addToFormEnvironment(FLIGHT.SYM_BUTTON1_CLICK, Button1$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click"); else addToEvents(FLIGHT.SYM_BUTTON1, FLIGHT.SYM_CLICK);
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FLIGHT.SYM_FLIGHT, FLIGHT.LABEL_TYPE_NAME, FLIGHT.SYM_LABEL2, LABEL2_REPL_THUNK), $result);
    } else {
      addToComponents(FLIGHT.SYM_FLIGHT, FLIGHT.LABEL_TYPE_NAME, FLIGHT.SYM_LABEL2, LABEL2_THUNK);
    }
    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FLIGHT.SYM_FLIGHT, FLIGHT.BUTTON_TYPE_NAME, FLIGHT.SYM_BUTTON2, BUTTON2_REPL_THUNK), $result);
    } else {
      addToComponents(FLIGHT.SYM_FLIGHT, FLIGHT.BUTTON_TYPE_NAME, FLIGHT.SYM_BUTTON2, BUTTON2_THUNK);
    }
    // Button2's Click handler is bound the same way, under Button2$Click.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(FLIGHT.SYM_BUTTON2_CLICK, Button2$Click); else addToFormEnvironment(FLIGHT.SYM_BUTTON2_CLICK, Button2$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click"); else addToEvents(FLIGHT.SYM_BUTTON2, FLIGHT.SYM_CLICK);
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FLIGHT.SYM_FLIGHT, FLIGHT.LABEL_TYPE_NAME, FLIGHT.SYM_LABEL3, LABEL3_REPL_THUNK), $result);
    } else {
      addToComponents(FLIGHT.SYM_FLIGHT, FLIGHT.LABEL_TYPE_NAME, FLIGHT.SYM_LABEL3, LABEL3_THUNK);
    }
    // Called last, after every component, handler and event has been described or queued.
    runtime.initRuntime();
  }

  /**
   * Value thunk for *the-null-value*, always null.
   */
  static Object nullValueThunk() {
    // Queued by $define as the value thunk of *the-null-value*, so that global variable is bound
    // to null.
    return null;
  }

  /**
   * The form's properties; both paths of run() set them through here.
   */
  static Object formPropertiesThunk() {
    // Each call names the target by symbol, the property, the value and a coercion type (number,
    // text or boolean). The call's result is the result of the last call, the Title.
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_ALIGN_HORIZONTAL, FLIGHT.ALIGN_VALUE, FLIGHT.SYM_NUMBER);
    // The AppId and AppName properties are set from the literal strings shown.
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_APP_ID, "YOUR_APP_ID", FLIGHT.SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_APP_NAME, "ticket", FLIGHT.SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_BACKGROUND_COLOR, FLIGHT.BACKGROUND_COLOR_VALUE, FLIGHT.SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_NAVIGATION_BAR_COLOR, FLIGHT.NAVIGATION_BAR_COLOR_VALUE, FLIGHT.SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_PRIMARY_COLOR, FLIGHT.PRIMARY_COLOR_VALUE, FLIGHT.SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_PRIMARY_COLOR_DARK, FLIGHT.PRIMARY_COLOR_DARK_VALUE, FLIGHT.SYM_NUMBER);
    // Scrollable is set to TRUE and ShowOptionsMenu to FALSE, both with boolean coercion.
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_SCROLLABLE, Boolean.TRUE, FLIGHT.SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, FLIGHT.SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FLIGHT, FLIGHT.SYM_TITLE, "FLIGHT TICKET BOOKING", FLIGHT.SYM_TEXT);
  }

  /**
   * Starts loading the banner ad when the form initializes; AdLoaded shows it.
   */
  public Object FLIGHT$Initialize() {
    // setThisForm is called first in every handler here, before any runtime component call.
    runtime.setThisForm();
    // LoadAd is called with an empty argument list and an empty type list. Visibility only changes
    // later, when Facebook_Banner1$AdLoaded runs.
    return runtime.callComponentMethod(FLIGHT.SYM_FACEBOOK_BANNER1, FLIGHT.SYM_LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * Each component's live-session thunk sets the same properties as its queued thunk, through it.
   */
  static Object facebookBanner1ReplThunk() {
    return facebookBanner1Thunk();
  }

  static Object facebookBanner1Thunk() {
    // Only the PlacementID is set at creation, and Visible is not set. The banner keeps the
    // component's own default visibility until AdLoaded sets it to TRUE.
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FACEBOOK_BANNER1, FLIGHT.SYM_PLACEMENT_ID, "YOUR_PLACEMENT_ID", FLIGHT.SYM_TEXT);
  }

  /**
   * Shows the banner only once an ad has loaded.
   */
  public Object Facebook_Banner1$AdLoaded() {
    runtime.setThisForm();
    // Visible is set to TRUE with boolean coercion; nothing shown ever sets it back.
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_FACEBOOK_BANNER1, FLIGHT.SYM_VISIBLE, Boolean.TRUE, FLIGHT.SYM_BOOLEAN);
  }

  static Object image1ReplThunk() {
    return image1Thunk();
  }

  static Object image1Thunk() {
    // Width is set from WIDTH_VALUE with number coercion, then Picture is set to the asset name
    // "flight.jpg" with text coercion.
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_IMAGE1, FLIGHT.SYM_WIDTH, FLIGHT.WIDTH_VALUE, FLIGHT.SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_IMAGE1, FLIGHT.SYM_PICTURE, "flight.jpg", FLIGHT.SYM_TEXT);
  }

  static Object label1ReplThunk() {
    return label1Thunk();
  }

  static Object label1Thunk() {
    // Label1, Label2 and Label3 each set only Height, all to HEIGHT_VALUE (100), and no Text.
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_LABEL1, FLIGHT.SYM_HEIGHT, FLIGHT.HEIGHT_VALUE, FLIGHT.SYM_NUMBER);
  }

  static Object button1ReplThunk() {
    return button1Thunk();
  }

  static Object button1Thunk() {
    // Button1 and Button2 share the same BackgroundColor and FontSize (25) values and differ only
    // in Text.
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_BUTTON1, FLIGHT.SYM_BACKGROUND_COLOR, FLIGHT.BUTTON_BACKGROUND_COLOR_VALUE, FLIGHT.SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_BUTTON1, FLIGHT.SYM_FONT_SIZE, FLIGHT.FONT_SIZE_VALUE, FLIGHT.SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_BUTTON1, FLIGHT.SYM_TEXT_PROPERTY, "FLIGHT   INDIA", FLIGHT.SYM_TEXT);
  }

  /**
   * Switches to the screen named "flightindia".
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    // The screen name is the only argument in the list, matching the one-element type list (text).
    // The string "open another screen" is the primitive's name passed along with the call.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("flightindia"), FLIGHT.OPEN_FLIGHTINDIA_LOCATION, "open another screen");
  }

  static Object label2ReplThunk() {
    return label2Thunk();
  }

  static Object label2Thunk() {
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_LABEL2, FLIGHT.SYM_HEIGHT, FLIGHT.HEIGHT_VALUE, FLIGHT.SYM_NUMBER);
  }

  static Object button2ReplThunk() {
    return button2Thunk();
  }

  static Object button2Thunk() {
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_BUTTON2, FLIGHT.SYM_BACKGROUND_COLOR, FLIGHT.BUTTON_BACKGROUND_COLOR_VALUE, FLIGHT.SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_BUTTON2, FLIGHT.SYM_FONT_SIZE, FLIGHT.FONT_SIZE_VALUE, FLIGHT.SYM_NUMBER);
    // The spacing inside "FLIGHT   U.A.E" is part of the displayed text.
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_BUTTON2, FLIGHT.SYM_TEXT_PROPERTY, "FLIGHT   U.A.E", FLIGHT.SYM_TEXT);
  }

  /**
   * Switches to the screen named "flightuae".
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    // Same call shape as Button1$Click, with the screen name "flightuae" and its own type list.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("flightuae"), FLIGHT.OPEN_FLIGHTUAE_LOCATION, "open another screen");
  }

  static Object label3ReplThunk() {
    return label3Thunk();
  }

  static Object label3Thunk() {
    return runtime.setAndCoerceProperty$Ex(FLIGHT.SYM_LABEL3, FLIGHT.SYM_HEIGHT, FLIGHT.HEIGHT_VALUE, FLIGHT.SYM_NUMBER);
  }

  /**
   * Throws NullPointerException on a null component. It yields the bare class name, for example
   * "Button", which dispatchGenericEvent uses to build handler names.
   */
  public String getSimpleName(Object component) {
    // Uses the runtime class of the object, not the declared type. A component subclass therefore
    // yields the subclass name, and that changes the generic handler name looked up.
    return component.getClass().getSimpleName();
  }

  /**
   * Discards the message. Callers still build the formatted string before calling.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Requires run() to have created formEnvironment. put replaces any existing binding, so adding a
   * duplicate name keeps only the later value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, formEnvironment, value}));
    formEnvironment.put(name, value);
  }

  /**
   * Returns defaultValue when formEnvironment is not yet created or the name is unbound. A caller
   * therefore cannot tell an unbound name from one bound to defaultValue.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Examples: before run(), formEnvironment is null and the call returns defaultValue. After
    // run(), FLIGHT$Initialize is bound and its ModuleMethod is returned.
    boolean bound = formEnvironment != null && formEnvironment.isBound(name);
    return bound ? formEnvironment.get(name) : defaultValue;
  }

  /**
   * Unbound names yield Boolean.FALSE, which dispatchGenericEvent treats as "no handler".
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null check, so it requires run() to have created
   * formEnvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    // Called first by dispatchEvent, so an event arriving before run() ends in a
    // NullPointerException here.
    return formEnvironment.isBound(name);
  }

  /**
   * Requires run() to have created globalVarEnvironment. A repeated name replaces the earlier
   * value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, globalVarEnvironment, value}));
    globalVarEnvironment.put(name, value);
  }

  /**
   * Prepends, so $define walks eventsToRegister newest-first.
   */
  public void addToEvents(Object component, Object event) {
    // Each entry is the dotted pair (component . event), not a two-element list. For that reason
    // $define reads the event with cdr, not cadr.
    eventsToRegister = Pair.make(Pair.make(component, event), eventsToRegister);
  }

  /**
   * Entries are (container type component init). $define reverses the list so components are
   * created in the order they were added, which puts a container added earlier ahead of the
   * components placed in it.
   */
  public void addToComponents(Object container, Object type, Object component, Object init) {
    // Positions: car is the container symbol, cadr the class name, caddr the component symbol, and
    // cadddr the init thunk. $define reads each of these by position.
    componentsToCreate = Pair.make(LList.list4(container, type, component, init), componentsToCreate);
  }

  /**
   * $define reverses this list before evaluating it, so variables are initialised in insertion
   * order.
   */
  public void addToGlobalVars(Object var, Object val) {
    // The value must be a callable thunk, because $define applies it with no arguments and stores
    // the result, not the value itself.
    globalVarsToCreate = Pair.make(LList.list2(var, val), globalVarsToCreate);
  }

  /**
   * $define forces the queued promises in insertion order, after every component exists and before
   * any component init thunk runs.
   */
  public void addToFormDoAfterCreation(Object promise) {
    // On the queued path run() adds exactly one promise, the form's properties. In a live session
    // nothing is queued here.
    formDoAfterCreation = Pair.make(promise, formDoAfterCreation);
  }

  /**
   * A null error is passed on as null instead of calling toString.
   */
  public void sendError(Object error) {
    // The text goes to RetValManager.sendError.
    RetValManager.sendError(error==null?null:error.toString());
  }

  /**
   * Shows a dialog with the exception's getMessage() text, titled with the YailRuntimeError type
   * or else "Runtime Error". getMessage is looked up by name, and a null message is passed on as
   * null. Throwables raised here leave through rethrow.
   */
  public void processException(Object exception) {
    try {
      // getMessage is looked up as a named part of the exception and then called with no
      // arguments, so any object with a getMessage method works here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, FLIGHT.SYM_GET_MESSAGE));
      // The alert is shown on this form and its button is labelled "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Runs the handler bound for componentName and eventName, returning true only when it completed.
   * The handler runs only if the name is bound to this very component object; a different object
   * under that name gets false. A name with no binding at all is unregistered, so the dispatcher
   * stops delivering that event here.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The interned symbol for the name, for example the same object as SYM_BUTTON1 for "Button1",
    // so the lookup and the identity test below match the bindings made in $define.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      // This is an identity test (==). It matches only the exact object that $define stored under
      // this name.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // The handler key is the component and event names joined by lookupHandler, for example
        // Button2$Click.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments become a list starting at index 0 and are passed as the handler's
          // own arguments. The four handlers here take none, so their events deliver no arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException e) {
          e.printStackTrace();
          // A failing PermissionNeeded handler of the form itself is reported as an error
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(e);
          } else {
            // Any other permission failure is raised as this form's PermissionDenied event, naming
            // the permission that was needed.
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable th) {
          // Handler errors are reported through processException and not rethrown. The caller sees
          // only false.
          androidLogForm(th.getMessage());
          th.printStackTrace();
          processException(th);
          return false;
        }
      }
      return false;
    }
    // This branch is reached only when the component name has no binding in formEnvironment.
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  /**
   * For a Button's Click, the handler looked up is any$Button$Click. It receives the component and
   * the notAlreadyHandled flag ahead of the event's own arguments. When no such handler is bound,
   * nothing happens.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Generic handlers are registered as any$<ComponentType>$<EventName>
    Object[] nameParts = { "any$", getSimpleName(component), "$", eventName };
    // Example: a Button firing Click gives "any$" + "Button" + "$" + "Click", which is
    // "any$Button$Click". run() binds no such name, so on this screen the lookup returns
    // Boolean.FALSE.
    FString handlerName = strings.stringAppend(nameParts);
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(handlerName);
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // The test is an identity comparison with the default from lookupInFormEnvironment. A name
    // that is actually bound to Boolean.FALSE is treated as missing.
    if (handler != Boolean.FALSE)
      try {
        // The argument list is built as (component notAlreadyHandled arg0 arg1 ...), with the flag
        // turned into Boolean.TRUE or Boolean.FALSE.
        Scheme.apply.apply2(handler, Pair.make(component, Pair.make(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e) {
        // Failures are logged, printed and shown through processException. Nothing is rethrown and
        // the caller gets no result, since the method returns void.
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
  }

  /**
   * The key built here must match the names bound in run(), such as Button1$Click.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    // Example: ("Button1", "Click") gives the symbol Button1$Click, which run() bound to the
    // Button1$Click ModuleMethod. A name with no binding yields Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName==null?null:componentName.toString(), eventName==null?null:eventName.toString())));
  }


  /**
   * Brings the form to life in a fixed order. run() builds the definition, then the form is bound
   * under its own name and events are registered. Next, components are created, globals are set,
   * do-after-creation promises are forced and component init thunks run. Last, each component's
   * Initialize is called. Every step relies on the ones before it.
   */
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run() executes any Kawa calls.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run() is reported but does not stop the steps below. They then work on
        // whatever the queues already hold.
        run();
      }
      catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set only after run(), because run() clears it.
      FLIGHT = this;
      // Components whose container is FLIGHT find the form through this binding when they are
      // created.
      addToFormEnvironment(SYM_FLIGHT, this);
      Pair eventPair;
      // Walks the list until it reaches LList.Empty. A tail that is not a Pair raises WrongType
      // instead of ending the walk early.
      for (Object events = eventsToRegister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        // The car is the component symbol and the cdr the event symbol of the dotted pair from
        // addToEvents. Since that list is newest-first, registration runs Button2 Click, Button1
        // Click, Facebook_Banner1 AdLoaded, then FLIGHT Initialize.
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        // Symbols are turned into plain strings for EventDispatcher. A null part is passed on as
        // null.
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // The reversed list restores screen order, Facebook_Banner1 through Label3. The same list
        // is walked three times below, so creation, init thunks and Initialize calls all use that
        // order.
        LList components = lists.reverse(componentsToCreate);
        // Added after run(), so *the-null-value* is evaluated after every global queued there.
        addToGlobalVars(SYM_NULL_VALUE, NULL_VALUE_THUNK);
        // Create each component inside its container and bind it to its field
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          // componentName is both the field name and the environment symbol. componentType is the
          // class name handed to Invoke.make, with the container as the constructor argument.
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound, either as the form itself or as a component
          // created earlier in this loop. An unbound container yields Boolean.FALSE here.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Example: the class name "com.google.appinventor.components.runtime.Button" with the
          // bound form yields a new Button inside this form.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The field is chosen by the component symbol's name, so the symbol Button1 writes the
          // field Button1. A symbol with no matching field fails here.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // This binding is the one dispatchEvent later compares by identity with the component
          // that fires an event.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair varPair;
        // Reversed to insertion order. On the queued path it holds only *the-null-value*, which
        // evaluates to null through NULL_VALUE_THUNK.
        for (Object rest = lists.reverse(globalVarsToCreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object variable = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) variable;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, variable);
          }
          // The queued value is a thunk. It is called here and its result is stored.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair jobPair;
        // Reversed to insertion order. Each entry is forced once; a value that is not a promise is
        // returned as is.
        for (Object jobs = lists.reverse(formDoAfterCreation); jobs != LList.Empty; jobs = jobPair.getCdr()) {
          try {
            jobPair = (Pair) jobs;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, jobs);
          }
          // On the queued path, forcing these promises is where the form's designer properties are
          // applied.
          misc.force(jobPair.getCar());
        }
        // Apply the designer properties of each component
        Pair initPair;
        // Example: Button1's entry runs BUTTON1_THUNK, which sets BackgroundColor, FontSize 25 and
        // the text "FLIGHT   INDIA".
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          // The thunk is applied with no arguments.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks an entry with no init thunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        // A third walk over the same list in creation order, so every component's properties are
        // already set before any Initialize call.
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          // The name selects the field to read, which is the same object that was bound in
          // formEnvironment during creation.
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Called only after every component's properties are applied, on the object held in the
          // component's field.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError error) {
        // Only a YailRuntimeError is reported here. Any other throwable leaves $define through
        // rethrow.
        processException(error);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }


  /**
   * Wires each ModuleMethod to a frame that calls back into this instance. The selector numbers
   * given here are the case labels in FLIGHT$frame.
   */
  public FLIGHT() {
    // The instance is registered with ModuleInfo before any ModuleMethod is built.
    ModuleInfo.register(this);
    FLIGHT$frame frame = new FLIGHT$frame();
    // The frame keeps a reference to this instance, so every ModuleMethod below calls into this
    // form and not into another FLIGHT.
    frame.form = this;
    // The last argument is Kawa's argument-count code, the minimum count plus the maximum shifted
    // left by 12. So 4097 means exactly one argument, 8194 two, 8193 one or two, 16388 four, and 0
    // none.
    getSimpleNameMethod = new ModuleMethod(frame, 1, FLIGHT.SYM_GET_SIMPLE_NAME, 4097);
    androidLogFormMethod = new ModuleMethod(frame, 2, FLIGHT.SYM_ANDROID_LOG_FORM, 4097);
    addToFormEnvironmentMethod = new ModuleMethod(frame, 3, FLIGHT.SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    // The code 8193 accepts one or two arguments, matching both lookupInFormEnvironment overloads.
    lookupInFormEnvironmentMethod = new ModuleMethod(frame, 4, FLIGHT.SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 6, FLIGHT.SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 7, FLIGHT.SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    addToEventsMethod = new ModuleMethod(frame, 8, FLIGHT.SYM_ADD_TO_EVENTS, 8194);
    addToComponentsMethod = new ModuleMethod(frame, 9, FLIGHT.SYM_ADD_TO_COMPONENTS, 16388);
    addToGlobalVarsMethod = new ModuleMethod(frame, 10, FLIGHT.SYM_ADD_TO_GLOBAL_VARS, 8194);
    addToFormDoAfterCreationMethod = new ModuleMethod(frame, 11, FLIGHT.SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    sendErrorMethod = new ModuleMethod(frame, 12, FLIGHT.SYM_SEND_ERROR, 4097);
    // The name is given as the string "process-exception" instead of a static symbol.
    processExceptionMethod = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, FLIGHT.SYM_DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, FLIGHT.SYM_DISPATCH_GENERIC_EVENT, 16388);
    lookupHandlerMethod = new ModuleMethod(frame, 16, FLIGHT.SYM_LOOKUP_HANDLER, 8194);
    // Thunks and handlers take no arguments. The static thunk fields are reassigned on every
    // construction, so they always point at the newest instance's frame.
    NULL_VALUE_THUNK = new ModuleMethod(frame, 17, null, 0);
    defineForm = new ModuleMethod(frame, 18, "$define", 0);
    FORM_PROPERTIES_THUNK = new ModuleMethod(frame, 19, null, 0);
    FLIGHT$Initialize = new ModuleMethod(frame, 20, FLIGHT.SYM_FLIGHT_INITIALIZE, 0);
    FACEBOOK_BANNER1_REPL_THUNK = new ModuleMethod(frame, 21, null, 0);
    FB_BANNER1_THUNK = new ModuleMethod(frame, 22, null, 0);
    Facebook_Banner1$AdLoaded = new ModuleMethod(frame, 23, FLIGHT.SYM_FACEBOOK_BANNER1_AD_LOADED, 0);
    IMAGE1_REPL_THUNK = new ModuleMethod(frame, 24, null, 0);
    IMAGE1_THUNK = new ModuleMethod(frame, 25, null, 0);
    LABEL1_REPL_THUNK = new ModuleMethod(frame, 26, null, 0);
    LABEL1_THUNK = new ModuleMethod(frame, 27, null, 0);
    BUTTON1_REPL_THUNK = new ModuleMethod(frame, 28, null, 0);
    BUTTON1_THUNK = new ModuleMethod(frame, 29, null, 0);
    Button1$Click = new ModuleMethod(frame, 30, FLIGHT.SYM_BUTTON1_CLICK, 0);
    LABEL2_REPL_THUNK = new ModuleMethod(frame, 31, null, 0);
    LABEL2_THUNK = new ModuleMethod(frame, 32, null, 0);
    BUTTON2_REPL_THUNK = new ModuleMethod(frame, 33, null, 0);
    BUTTON2_THUNK = new ModuleMethod(frame, 34, null, 0);
    Button2$Click = new ModuleMethod(frame, 35, FLIGHT.SYM_BUTTON2_CLICK, 0);
    LABEL3_REPL_THUNK = new ModuleMethod(frame, 36, null, 0);
    LABEL3_THUNK = new ModuleMethod(frame, 37, null, 0);
  }

  /**
   * Runs run(CallContext) with its output sent to VoidConsumer. It then passes the saved consumer
   * and any caught error to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // The caller's consumer is saved first, then replaced so that values written by
    // run(CallContext) go to VoidConsumer.
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      // Any Throwable from run(CallContext), checked or not, is caught and handed to runCleanup
      // instead of propagating directly.
      run(instance);
      error = null;
    } catch (Throwable th) {
      error = th;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Throws any Throwable, checked or not, without declaring it, because the cast is erased at
   * runtime. The RuntimeException return type only lets callers write throw rethrow(th) so the
   * compiler sees the branch end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }


  static {
    try {
      // A failure anywhere in this block is rethrown unchanged through rethrow, so class
      // initialization fails with the original throwable.
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      SYM_FLIGHT = (SimpleSymbol) new SimpleSymbol("FLIGHT").readResolve();
      SYM_FLIGHT_INITIALIZE = (SimpleSymbol) new SimpleSymbol("FLIGHT$Initialize").readResolve();
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_FACEBOOK_BANNER1 = (SimpleSymbol) new SimpleSymbol("Facebook_Banner1").readResolve();
      SYM_FACEBOOK_BANNER1_AD_LOADED = (SimpleSymbol) new SimpleSymbol("Facebook_Banner1$AdLoaded").readResolve();
      SYM_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      SYM_LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      SYM_PLACEMENT_ID = (SimpleSymbol) new SimpleSymbol("PlacementID").readResolve();
      SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      SYM_IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      SYM_BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      SYM_BUTTON2_CLICK = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_NAVIGATION_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
      SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      SYM_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // These class names must match the imported component classes, since Invoke.make resolves
      // them by name at creation time.
      FB_BANNER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.MakeroidFBBannerAd");
      IMAGE_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Image");
      LABEL_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Label");
      BUTTON_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON_BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-834762, 0});
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[]{-6543440, 0});
      PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-834762, 0});
      NAVIGATION_BAR_COLOR_VALUE = IntNum.make(new int[]{-834762, 0});
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-7617974, 0});
      // FONT_SIZE_VALUE is shared by both buttons and HEIGHT_VALUE by all three labels.
      FONT_SIZE_VALUE = IntNum.make(25);
      HEIGHT_VALUE = IntNum.make(100);
      WIDTH_VALUE = IntNum.make(-2);
      ALIGN_VALUE = IntNum.make(3);
      // The source position of these blocks is not known.
      OPEN_FLIGHTINDIA_LOCATION = PairWithPosition.make(SYM_TEXT, LList.Empty, "FLIGHT.yail", 0);
      OPEN_FLIGHTUAE_LOCATION = PairWithPosition.make(SYM_TEXT, LList.Empty, "FLIGHT.yail", 0);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }
}
