// Stands in for the app builder's block-language runtime for this app: the current screen, and
// setting properties and calling methods of its components by name.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** The screen whose blocks run now. */
  public static Object $Stthis$Mnform$St;
  /** True only inside the builder's live companion app, a host not rebuilt here. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** (open another screen name): starts the screen of that name. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure("open-another-screen") {
    @Override
    public Object apply1(Object screenName) {
      ((Form) $Stthis$Mnform$St).openScreen(screenName.toString());
      return Values.empty;
    }
  };

  /** The runtime's definitions are this class's static fields: there is nothing more to set up. */
  @Override
  public void run() {
  }

  /** Makes the screen being created the current one. */
  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets the property of the component bound under that name, with value coerced to type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(lookupComponent(component), property.toString(), new Object[] {value}, new Object[] {type});
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return invoke(lookupComponent(component), method.toString(), ((LList) args).toArray(), ((LList) types).toArray());
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object location, Object description) throws Throwable {
    // The location and description arguments are ignored and the arguments go to the procedure
    // unchanged, whereas App Inventor's call-yail-primitive coerces each argument to its block
    // type first.
    return Scheme.apply.apply2(procedure, args);
  }

  /** Stands in for the live companion's binding of a name on the current screen. */
  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    formEnvironment().put(name, value);
  }

  /** Stands in for the live companion's creation of a component: the companion is not rebuilt here. */
  public static Object addComponentWithinRepl(Object container, Object type, Object component, Object init) {
    return Values.empty;
  }

  private static Environment formEnvironment() {
    try {
      return (Environment) $Stthis$Mnform$St.getClass().getField("formEnvironment").get($Stthis$Mnform$St);
    } catch (ReflectiveOperationException e) {
      throw rethrow(e);
    }
  }

  private static Object lookupComponent(Object name) {
    Environment environment = formEnvironment();
    if (!environment.isBound((Symbol) name)) {
      throw new YailRuntimeError("There is no component " + name + " on this screen", "Component Error");
    }
    return environment.get((Symbol) name);
  }

  /** Calls target's public method of that name and arity, each argument coerced to its type. */
  private static Object invoke(Object target, String name, Object[] args, Object[] types) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Object[] coerced = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          coerced[i] = coerce(args[i], types[i], method.getParameterTypes()[i]);
        }
        try {
          return method.invoke(target, coerced);
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw rethrow(e);
        }
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " of " + args.length + " arguments", "Component Error");
  }

  /** The value as the block type 'number, 'text or 'boolean, in the Java type the method takes. */
  private static Object coerce(Object value, Object type, Class<?> javaType) {
    switch (type.toString()) {
      case "number":
        // A numeric text such as "5" is refused here, though App Inventor's number coercion turns
        // it into a number.
        if (value instanceof Number) {
          Number number = (Number) value;
          if (javaType == float.class) {
            return number.floatValue();
          }
          return javaType == double.class ? (Object) number.doubleValue() : (Object) number.intValue();
        }
        break;
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Argument Error");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
