/*
 * Routes calls made through the ModuleMethod handles of a BUS form to that form's methods and
 * static thunks. Each handle carries a selector number. A matchN method checks the argument count
 * and types, then stores the arguments, the handle and pc in the CallContext. The applyN method
 * with the same arity switches on the selector to make the actual call. Selectors that are not
 * listed fall through to ModuleBody's defaults, so the selector numbers in the BUS constructor
 * must agree with the cases here.
 */
package io.zaldatec.dayalrosul2.ticket;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class BUS$frame extends ModuleBody
{
  /**
   * Form that every selector dispatches to, assigned by the BUS constructor right after creating
   * this frame; until then any case that uses it throws NullPointerException.
   */
  BUS form;

  /**
   * Zero-argument selectors 17 to 32 cover the null-value thunk, $define, the property thunks and
   * the three event handlers. Static thunks are called on BUS directly, while handlers and $define
   * need the instance in form. For example, Button1$Click is built with selector 28, so calling it
   * lands in case 28.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    switch (moduleMethod.selector) {
    case 17:
      return BUS.nullValueThunk();
    case 18:
      // $define returns void, so the empty multiple-value result is handed back to the Scheme
      // caller.
      this.form.$define();
      return Values.empty;
    case 19:
      return BUS.formPropertiesThunk();
    case 20:
      return this.form.BUS$Initialize();
    case 21:
      return BUS.image1ReplThunk();
    case 22:
      return BUS.image1Thunk();
    case 23:
      return BUS.facebookBanner1ReplThunk();
    case 24:
      return BUS.facebookBanner1Thunk();
    case 25:
      return this.form.Facebook_Banner1$AdLoaded();
    case 26:
      return BUS.button1ReplThunk();
    case 27:
      return BUS.button1Thunk();
    case 28:
      return this.form.Button1$Click();
    case 29:
      return BUS.label1ReplThunk();
    case 30:
      return BUS.label1Thunk();
    case 31:
      return BUS.button2ReplThunk();
    case 32:
      return BUS.button2Thunk();
    }
    return super.apply0(moduleMethod);
  }

  /**
   * Selectors 4 and 6 cast to Symbol without checking here; match1 has already refused non-Symbol
   * arguments for them. Case 4 is the one-argument lookup, which falls back to Boolean.FALSE.
   */
  public Object apply1(ModuleMethod moduleMethod, Object obj) {
    try {
    switch (moduleMethod.selector)
    {
    case 1:
      return this.form.getSimpleName(obj);
    case 2:
      this.form.androidLogForm(obj);
      return Values.empty;
    case 4:
      return this.form.lookupInFormEnvironment((Symbol)obj);
    case 6:
      // The boolean is converted to the shared Boolean constants, because callers compare against
      // Boolean.FALSE by identity.
      return this.form.isBoundInFormEnvironment((Symbol)obj) ? Boolean.TRUE : Boolean.FALSE;
    case 11:
      this.form.addToFormDoAfterCreation(obj);
      return Values.empty;
    case 12:
      this.form.sendError(obj);
      return Values.empty;
    case 13:
      this.form.processException(obj);
      return Values.empty;
    }
    return super.apply1(moduleMethod, obj);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Selector 4 appears here too: with two arguments, the second becomes the default returned when
   * the name is unbound, instead of Boolean.FALSE.
   */
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) { try { switch (moduleMethod.selector) { case 3:
      this.form.addToFormEnvironment((Symbol)obj, obj2);
      return Values.empty;
    case 4:
      return this.form.lookupInFormEnvironment((Symbol)obj, obj2);
    case 7:
      this.form.addToGlobalVarEnvironment((Symbol)obj, obj2);
      return Values.empty;
    case 8:
      this.form.addToEvents(obj, obj2);
      return Values.empty;
    case 10:
      this.form.addToGlobalVars(obj, obj2);
      return Values.empty;
    case 16:
      return this.form.lookupHandler(obj, obj2);
    }
    return super.apply2(moduleMethod, obj, obj2);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4)
  {
    try {
    switch (moduleMethod.selector) {
    case 9:
      this.form.addToComponents(obj, obj2, obj3, obj4);
      return Values.empty;
    case 14:
      // The casts hold because match4 checked every argument's type for selector 14.
      return this.form.dispatchEvent((Component)obj, (String)obj2, (String)obj3, (Object[])obj4) ? Boolean.TRUE : Boolean.FALSE;
    case 15:
      // Any value other than Boolean.FALSE counts as true, so a null or an IntNum in the third
      // position yields true.
      this.form.dispatchGenericEvent((Component)obj, (String)obj2, obj3 != Boolean.FALSE, (Object[])obj4);
      return Values.empty;
    }
    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Every zero-argument selector is accepted unconditionally; pc records how many arguments were
   * saved, here none, and a return of 0 means the call matched.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    return super.match0(moduleMethod, callContext);
  }

  /**
   * Selectors 1, 2, 11, 12 and 13 take any object; 4 and 6 take only a Symbol.
   */
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    switch (moduleMethod.selector) {
    case 12:
    case 1:
    case 2:
    case 11:
    case 13:
      callContext.value1 = obj;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    case 4:
    case 6:
                                            // The check comes before value1 is written, so a
                                            // refused call leaves the context unchanged.
                                            if (!(obj instanceof Symbol))
                                             return -786431;        callContext.value1 = obj;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    }
    return super.match1(moduleMethod, obj, callContext);
  }

  /**
   * Only the first argument is type-checked, and only for selectors 3, 4 and 7; the second
   * argument is always stored as given.
   */
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext)
  {
    switch (moduleMethod.selector) {
    case 8:
    case 10:
    case 16:
      callContext.value1 = obj;
      callContext.value2 = obj2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    case 3:
                                            if (!(obj instanceof Symbol))
                                             return -786431;        callContext.value1 = obj;
      callContext.value2 = obj2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    case 4:
                                            if (!(obj instanceof Symbol))
                                             return -786431;        callContext.value1 = obj;
      callContext.value2 = obj2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    case 7:
                                            if (!(obj instanceof Symbol))
                                             return -786431;        callContext.value1 = obj;
      callContext.value2 = obj2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    }
    return super.match2(moduleMethod, obj, obj2, callContext);
  }

  /**
   * For selectors 14 and 15 each argument is checked in turn. The refusal code rises by one per
   * position, from -786431 for the first to -786428 for the fourth. Arguments checked before the
   * failing one are already stored.
   */
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext)
  {
    switch (moduleMethod.selector) {
    case 9:
      callContext.value1 = obj;
      callContext.value2 = obj2;
      callContext.value3 = obj3;
      callContext.value4 = obj4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    case 14:
                                            if (!(obj instanceof Component))
                                             return -786431;        callContext.value1 = obj;
                                            if (!(obj2 instanceof String))
                                             return -786430;        callContext.value2 = obj2;
                                            if (!(obj3 instanceof String))
                                             return -786429;        callContext.value3 = obj3;
                                            if (!(obj4 instanceof Object[]))
                                             return -786428;        callContext.value4 = obj4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    case 15:
                                            if (!(obj instanceof Component))
                                             return -786431;        callContext.value1 = obj;
                                            if (!(obj2 instanceof String))
                                             return -786430;        callContext.value2 = obj2;
                           // The third argument is a truth value, so it is stored without a type check.
                           callContext.value3 = obj3;
                                            if (!(obj4 instanceof Object[]))
                                             return -786428;        callContext.value4 = obj4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }
    return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
  }

  /**
   * Throws its argument as an unchecked type T, so Java's checked-exception rules let any
   * Throwable escape. The method never returns normally; its RuntimeException return type lets
   * callers write throw rethrow(th).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
