/*
 * Runs the body of a Screen1 ModuleMethod when Kawa applies it. The number of arguments picks the
 * applyN method, and the method's selector number then picks the Java call. Static init and
 * property procedures go to Screen1, while event handlers and form-environment operations go to
 * the $main instance. Void calls answer Values.empty, and boolean results come back as Boolean
 * objects.
 */
package valvadex.ai_bernard_lewandowicz.Balance;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs the body of each of Screen1's ModuleMethods, found by its selector: the static ones on
 * Screen1, the others on $main, the screen the methods were made for.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen that gets every non-static call. It must be set before any instance selector is
     * applied, or that case dereferences null.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18: return Screen1.nullValue();
            // $define runs only for its effect. Values.empty is Kawa's "no values" result, which
            // every void case here returns.
            case 19: $main.$define(); return Values.empty;
            case 20: return Screen1.viderInit();
            case 21: return Screen1.commandeInit();
            case 22: return Screen1.screen1Properties();
            case 23: return Screen1.arrangementHorizontal1InitRepl();
            case 24: return Screen1.arrangementHorizontal1Init();
            case 25: return Screen1.selectionneurDeListe1InitRepl();
            case 26: return Screen1.selectionneurDeListe1Init();
            // Handlers like this one are instance methods, so they run on $main rather than on the
            // class.
            case 27: return $main.S\u00e9lectionneur_de_liste1$BeforePicking();
            case 28: return $main.S\u00e9lectionneur_de_liste1$AfterPicking();
            case 29: return Screen1.label2InitRepl();
            case 30: return Screen1.label2Init();
            case 31: return Screen1.versionInitRepl();
            case 32: return Screen1.versionInit();
            case 33: return Screen1.arrangementHorizontal2InitRepl();
            case 34: return Screen1.arrangementHorizontal2Init();
            case 35: return Screen1.bVersionInitRepl();
            case 36: return Screen1.bVersionInit();
            case 37: return Screen1.bVersionIsConnected();
            case 38: return Screen1.bVersionAvailable();
            case 39: return $main.B_Version$Click();
            case 40: return Screen1.bMesureInitRepl();
            case 41: return Screen1.bMesureInit();
            case 42: return Screen1.bMesureIsConnected();
            case 43: return Screen1.bMesureAvailable();
            case 44: return $main.B_Mesure$Click();
            case 45: return Screen1.bTarageInitRepl();
            case 46: return Screen1.bTarageInit();
            case 47: return Screen1.bTarageIsConnected();
            case 48: return Screen1.bTarageAvailable();
            case 49: return $main.B_Tarage$Click();
            case 50: return Screen1.valeurInitRepl();
            case 51: return Screen1.valeurInit();
            case 52: return Screen1.arrangementHorizontal3InitRepl();
            case 53: return Screen1.arrangementHorizontal3Init();
            case 54: return Screen1.image1InitRepl();
            case 55: return Screen1.image1Init();
            case 56: return Screen1.bQuitterInitRepl();
            case 57: return Screen1.bQuitterInit();
            case 58: return $main.B_Quitter$Click();
            case 59: return Screen1.clientBluetooth1InitRepl();
            case 60: return Screen1.clientBluetooth1Init();
            case 61: return Screen1.horloge1InitRepl();
            case 62: return Screen1.horloge1Init();
            case 63: return Screen1.timerIsConnected();
            case 64: return Screen1.timerAvailable();
            case 65: return $main.Horloge1$Timer();
            // A selector this arity does not list goes to ModuleBody's default.
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1: return $main.getSimpleName(arg1);
            // The argument is cast to Bundle, so any other type throws ClassCastException before
            // onCreate runs.
            case 2: $main.onCreate((Bundle) arg1); return Values.empty;
            case 3: $main.androidLogForm(arg1); return Values.empty;
            // Selector 5 is in apply2 as well. A call with one argument uses this overload, and a
            // call with two passes the second on too.
            case 5: return $main.lookupInFormEnvironment((Symbol) arg1);
            // The result is returned as one of the two shared Boolean constants, not a new box.
            case 7: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 12: $main.addToFormDoAfterCreation(arg1); return Values.empty;
            case 13: $main.sendError(arg1); return Values.empty;
            case 14: $main.processException(arg1); return Values.empty;
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4: $main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 5: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 9: $main.addToEvents(arg1, arg2); return Values.empty;
            case 11: $main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 17: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            case 15: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            // This follows Scheme truth: only the Boolean.FALSE object itself, compared by
            // identity, counts as false. For example, arg3 = Boolean.FALSE gives false, while arg3
            // = 0 or null gives true.
            case 16: $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4); return Values.empty;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
