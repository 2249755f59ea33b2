/*
 * Routes calls on Kawa procedure objects to the FLIGHT form, choosing the target by each
 * ModuleMethod's integer selector. The matchN methods check a call's arguments and stage them in a
 * CallContext, recording the procedure and the argument count in pc. The applyN methods of the
 * same arity then run the call, and each selector accepted by a matchN has a case in the applyN of
 * that arity. Instance cases go through the shared form field, while several zero-argument cases
 * call static methods on FLIGHT and never read form. Type errors surface either as negative match
 * codes or as WrongType exceptions that name the procedure and the argument position.
 */
package io.zaldatec.dayalrosul2.ticket;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Extends ModuleBody so that the inherited implementations handle any selector not listed in these
 * switches.
 */
public class FLIGHT$frame extends ModuleBody {
    /**
     * Receiver for every instance case. Nothing in this class assigns it, so it must be set before
     * any case that reads it runs; otherwise those calls fail with NullPointerException.
     */
    FLIGHT form;

    // Negative results report which argument (1-based) has the wrong type.
    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        // Each accepted case copies the argument into value1, stores the procedure, sets pc to 1
        // (the argument count) and returns 0 to signal a match.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 4 appears both here and in match2, so the same procedure accepts one or two
            // arguments. The first must be a Symbol, and this is checked with instanceof so that a
            // mismatch is reported before any cast is tried.
            case 4:
                if (object instanceof Symbol) {
                    callContext.value1 = object;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // When the first argument is not a Symbol, nothing is staged and the code for
                // argument 1 is returned.
                return -786431;
            case 6:
                if (object instanceof Symbol) {
                    callContext.value1 = object;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 11:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Unlisted selectors fall through to ModuleBody's default, which decides the
                // result for them.
                return super.match1(moduleMethod, object, callContext);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
        // Stages two values with pc set to 2. Only selectors 3, 4 and 7 require the first argument
        // to be a Symbol; 8, 10 and 16 accept any two objects.
        switch (moduleMethod.selector) {
            case 3:
                if (object instanceof Symbol) {
                    callContext.value1 = object;
                    callContext.value2 = object2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 4:
                if (object instanceof Symbol) {
                    callContext.value1 = object;
                    callContext.value2 = object2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                if (object instanceof Symbol) {
                    callContext.value1 = object;
                    callContext.value2 = object2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, object, object2, callContext);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext callContext) {
        // Selector 9 takes four unchecked objects. Selectors 14 and 15 check the argument types in
        // order and stop at the first failure, returning the code for that position. Because of
        // this, value slots for earlier arguments may already be filled when a later argument is
        // rejected.
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.value3 = object3;
                callContext.value4 = object4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                if (object instanceof Component) {
                    callContext.value1 = object;
                    if (object2 instanceof String) {
                        callContext.value2 = object2;
                        if (object3 instanceof String) {
                            callContext.value3 = object3;
                            if (object4 instanceof Object[]) {
                                callContext.value4 = object4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            // Reached when the first three arguments pass but the fourth is not an
                            // Object[], for example when it is a List.
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 15:
                if (object instanceof Component) {
                    callContext.value1 = object;
                    if (object2 instanceof String) {
                        callContext.value2 = object2;
                        // The third argument is a truth value, so it is staged without a type check.
                        callContext.value3 = object3;
                        if (object4 instanceof Object[]) {
                            callContext.value4 = object4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        return -786428;
                    }
                    return -786430;
                }
                return -786431;
            default:
                // Any other selector with four arguments is left to ModuleBody.
                return super.match4(moduleMethod, object, object2, object3, object4, callContext);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object object) {
        Object result;
        try {
            FLIGHT flight;
            // The casts below repeat the instanceof checks of match1, since apply1 is public and
            // can be called without a prior match. A failed cast becomes a WrongType carrying the
            // procedure name and the 1-based argument index.
            switch (moduleMethod.selector) {
                case 1:
                    result = this.form.getSimpleName(object);
                    return result;
                case 2:
                    this.form.androidLogForm(object);
                    // A call that produces no result returns Values.empty, Kawa's object for an
                    // expression that yields no values.
                    result = Values.empty;
                    return result;
                case 4: {
                    flight = this.form;
                    Symbol symbol;
                    try {
                        symbol = (Symbol) object;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, object);
                    }
                    result = flight.lookupInFormEnvironment(symbol);
                    return result;
                }
                case 6: {
                    flight = this.form;
                    Symbol symbol;
                    try {
                        symbol = (Symbol) object;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, object);
                    }
                    // The primitive boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE
                    // constant. This matters because truth tests in this class, such as the one in
                    // apply4, compare against Boolean.FALSE by reference.
                    result = flight.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    return result;
                }
                case 11:
                    this.form.addToFormDoAfterCreation(object);
                    result = Values.empty;
                    return result;
                case 12:
                    this.form.sendError(object);
                    result = Values.empty;
                    return result;
                case 13:
                    this.form.processException(object);
                    result = Values.empty;
                    return result;
                default:
                    return super.apply1(moduleMethod, object);
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through rethrow, because apply1 has
            // no throws clause. A WrongType raised by the casts passes through in the same way.
            throw rethrow(th);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) {
        Object result;
        try {
            FLIGHT flight;
            // Mirrors apply1 for the selectors accepted by match2. The first argument is cast to
            // Symbol only where match2 checks it.
            switch (moduleMethod.selector) {
                case 3: {
                    flight = this.form;
                    Symbol symbol;
                    try {
                        symbol = (Symbol) object;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, object);
                    }
                    flight.addToFormEnvironment(symbol, object2);
                    result = Values.empty;
                    return result;
                }
                // The two-argument form of selector 4 passes object2 to the two-parameter
                // lookupInFormEnvironment overload. The one-argument call in apply1 uses the
                // single-parameter overload instead.
                case 4: {
                    flight = this.form;
                    Symbol symbol;
                    try {
                        symbol = (Symbol) object;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, object);
                    }
                    result = flight.lookupInFormEnvironment(symbol, object2);
                    return result;
                }
                case 7: {
                    flight = this.form;
                    Symbol symbol;
                    try {
                        symbol = (Symbol) object;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, object);
                    }
                    flight.addToGlobalVarEnvironment(symbol, object2);
                    result = Values.empty;
                    return result;
                }
                // Selectors 8, 10 and 16 pass both arguments as plain Objects with no cast, so any
                // type checking is left to the form methods.
                case 8:
                    this.form.addToEvents(object, object2);
                    result = Values.empty;
                    return result;
                case 10:
                    this.form.addToGlobalVars(object, object2);
                    result = Values.empty;
                    return result;
                case 16:
                    result = this.form.lookupHandler(object, object2);
                    return result;
                default:
                    return super.apply2(moduleMethod, object, object2);
            }
        } catch (Throwable th) {
            // Like apply1, this method rethrows every failure unchanged rather than wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        Object result;
        try {
            FLIGHT flight;
            switch (moduleMethod.selector) {
                case 9:
                    // Selector 9 forwards all four objects uncast, consistent with match4, which
                    // checks none of them.
                    this.form.addToComponents(obj, obj2, obj3, obj4);
                    result = Values.empty;
                    return result;
                // The casts run in argument order, so when two arguments are wrong the WrongType
                // names the earlier one. For example, a non-Component first argument and a
                // non-String second argument report position 1.
                case 14: {
                    flight = this.form;
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, obj);
                    }
                    String componentName;
                    try {
                        componentName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, obj3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, obj4);
                    }
                    // The result is boxed to a canonical Boolean constant, as for the other
                    // predicate in apply1.
                    result = flight.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    return result;
                }
                // Argument 3 is never cast, so the WrongType positions jump from 2 to 4; obj3 is
                // read only as a truth value.
                case 15: {
                    flight = this.form;
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                    }
                    // Scheme truth rule: only the Boolean.FALSE object counts as false, compared by
                    // reference. null, a separately allocated false Boolean, or any other object
                    // gives true.
                    flight.dispatchGenericEvent(component, eventName, obj3 != Boolean.FALSE, args);
                    // Any return value of dispatchGenericEvent is discarded and Values.empty is
                    // returned, unlike selector 14, which returns a Boolean.
                    result = Values.empty;
                    return result;
                }
                default:
                    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        } catch (Throwable th) {
            // Failures from the casts or from the form methods leave through rethrow unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Unlike the other apply methods, this one declares throws Throwable and has no rethrow
     * wrapper. The thunk cases are static and do not touch form. The named event handlers call
     * through it.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        // Each case stores its value in result and breaks to the shared return. Only unlisted
        // selectors return early, through the superclass.
        switch (moduleMethod.selector) {
            case 17:
                result = FLIGHT.nullValueThunk();
                break;
            case 18:
                // Any value $define might produce is discarded, and Values.empty is returned.
                this.form.$define();
                result = Values.empty;
                break;
            case 19:
                result = FLIGHT.formPropertiesThunk();
                break;
            case 20:
                // Selectors 18, 20, 23, 30 and 35 read form. If form is unset they throw
                // NullPointerException straight to the caller, because apply0 has no catch.
                result = this.form.FLIGHT$Initialize();
                break;
            case 21:
                result = FLIGHT.facebookBanner1ReplThunk();
                break;
            case 22:
                result = FLIGHT.facebookBanner1Thunk();
                break;
            case 23:
                result = this.form.Facebook_Banner1$AdLoaded();
                break;
            case 24:
                result = FLIGHT.image1ReplThunk();
                break;
            case 25:
                result = FLIGHT.image1Thunk();
                break;
            case 26:
                result = FLIGHT.label1ReplThunk();
                break;
            case 27:
                result = FLIGHT.label1Thunk();
                break;
            case 28:
                result = FLIGHT.button1ReplThunk();
                break;
            case 29:
                result = FLIGHT.button1Thunk();
                break;
            case 30:
                result = this.form.Button1$Click();
                break;
            case 31:
                result = FLIGHT.label2ReplThunk();
                break;
            case 32:
                result = FLIGHT.label2Thunk();
                break;
            case 33:
                result = FLIGHT.button2ReplThunk();
                break;
            case 34:
                result = FLIGHT.button2Thunk();
                break;
            case 35:
                result = this.form.Button2$Click();
                break;
            case 36:
                result = FLIGHT.label3ReplThunk();
                break;
            case 37:
                result = FLIGHT.label3Thunk();
                break;
            default:
                // Unknown selectors go directly to ModuleBody's apply0, skipping the shared
                // return.
                return super.apply0(moduleMethod);
        }
        return result;
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Accepts exactly selectors 17 to 37, the set that apply0 handles. There are no arguments
        // to check, so pc is 0 and no value slots are filled.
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
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                // Recording the procedure with pc 0 is the whole match step for these selectors;
                // the call always succeeds with 0.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. At
        // the call sites T is inferred as RuntimeException, so no throws clause is needed there.
        // The method never returns normally, which is why callers can write throw rethrow(th).
        throw (T) th;
    }
}
