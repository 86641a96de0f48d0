/*
 * Runs one App Inventor screen that connects to a Bluetooth device, sends it one-letter commands
 * from three buttons, and shows the text replies in two labels. A list picker fills itself from
 * the paired devices and connects. A 200 ms clock then polls the link and reads framed replies.
 * Startup has two phases. run(CallContext) builds the environments and either applies each
 * component, global and event at once in REPL mode or queues it. $define then drains the queues in
 * a fixed order to make the live form. The handlers share state only through component properties,
 * chiefly B_Mesure's Text, and the global g$Commande.
 */
package valvadex.ai_bernard_lewandowicz.Balance;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form is both the Android activity and a Kawa module body. run() executes the module code
 * that describes the screen. $define, overriding the Form method of that name, turns those
 * descriptions into live components. Events for registered component names are routed to
 * dispatchEvent, which finds the matching handler in form$Mnenvironment.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Set to the Screen1 symbol in run. $define binds the form itself under that name in
     * form$Mnenvironment, which lets components whose container is Screen1 find their parent.
     */
    public Symbol form$Mnname$Mnsymbol;
    /**
     * form$Mnenvironment maps component names and component$event handler names to their objects.
     * global$Mnvar$Mnenvironment holds global variables bound by $define. run makes both fresh,
     * named Screen1 and Screen1-global-vars.
     */
    public Environment form$Mnenvironment, global$Mnvar$Mnenvironment;
    /**
     * Work queues filled by run and drained by $define. Every add call conses onto the front, so
     * each list holds its entries newest first. $define reverses the component, global-variable
     * and after-creation lists before use, but walks events$Mnto$Mnregister as stored.
     */
    public LList components$Mnto$Mncreate, global$Mnvars$Mnto$Mncreate, form$Mndo$Mnafter$Mncreation, events$Mnto$Mnregister;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null in run. $define fills them through SlotSet using the component's
     * symbol name, so each field name must stay spelled exactly like its symbol, including the
     * accented letter in the list picker's name.
     */
    public HorizontalArrangement Arrangement_horizontal1;
    public HorizontalArrangement Arrangement_horizontal2;
    public HorizontalArrangement Arrangement_horizontal3;
    public Button B_Mesure;
    public Button B_Quitter;
    public Button B_Tarage;
    public Button B_Version;
    /**
     * Shared by every handler: the list picker connects it, the three command buttons send over
     * it, B_Quitter disconnects it, and the clock reads replies from it.
     */
    public BluetoothClient Client_Bluetooth1;
    /**
     * Created disabled. Only a successful connection in the list picker's AfterPicking turns it
     * on, with a 200 ms interval.
     */
    public Clock Horloge1;
    public Image Image1;
    public Label Label2;
    public ListPicker S\u00e9lectionneur_de_liste1;
    /**
     * Valeur receives the text of each M reply and is reset to 0,0 g by B_Tarage. Version receives
     * the text of each V reply.
     */
    public Label Valeur;
    public Label Version;
    /**
     * Static handle to the live form. run clears it, and $define sets it to this only after run
     * returns, so it is null while run executes.
     */
    public static Screen1 Screen1;

    /**
     * Symbols naming components, properties, methods and coercion types. The static block interns
     * each one through readResolve, so each is the same symbol that string-to-symbol conversion,
     * as in dispatchEvent, yields for that name.
     */
    static final SimpleSymbol screen1Sym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol theNullValueSym;
    static final SimpleSymbol viderVarSym;
    static final SimpleSymbol commandeVarSym;
    static final SimpleSymbol aboutScreenSym;
    static final SimpleSymbol textTypeSym;
    static final SimpleSymbol alignHorizontalSym;
    /**
     * Shared constant 3. It is used as the AlignHorizontal of the screen and of
     * Arrangement_horizontal2, as the screen VersionCode, and as the Bluetooth DelimiterByte.
     */
    static final IntNum intThree;
    static final SimpleSymbol numberTypeSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol iconSym;
    static final SimpleSymbol screenOrientationSym;
    static final SimpleSymbol showListsAsJsonSym;
    static final SimpleSymbol booleanTypeSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol versionCodeSym;
    /**
     * Each component has two type strings, one for the REPL path and one for the queued path,
     * holding the same fully qualified class name. $define passes the queued one to Invoke.make to
     * construct the component.
     */
    static final FString horizontalArrangement1ReplType;
    static final SimpleSymbol arrangementHorizontal1Sym;
    static final SimpleSymbol alignVerticalSym;
    static final IntNum intTwo;
    static final FString horizontalArrangement1Type;
    static final FString listPickerReplType;
    static final SimpleSymbol selectionneurDeListe1Sym;
    static final SimpleSymbol fontSizeSym;
    static final IntNum intTwelve;
    static final SimpleSymbol textSym;
    static final FString listPickerType;
    static final SimpleSymbol elementsSym;
    static final SimpleSymbol clientBluetooth1Sym;
    static final SimpleSymbol addressesAndNamesSym;
    static final SimpleSymbol listTypeSym;
    static final SimpleSymbol selectionneurDeListe1BeforePickingSym;
    static final SimpleSymbol beforePickingSym;
    static final SimpleSymbol selectionSym;
    static final SimpleSymbol connectSym;
    /**
     * Argument type lists, one type symbol per argument, that callComponentMethod and
     * callYailPrimitive use to coerce arguments. The file name and number given to
     * PairWithPosition.make only record a source position.
     */
    static final PairWithPosition connectArgTypes;
    static final SimpleSymbol isConnectedSym;
    static final SimpleSymbol label2Sym;
    static final SimpleSymbol textColorSym;
    /**
     * Each colour constant here is used at exactly one place. The four equal red-named values can
     * therefore change independently without touching the other handlers.
     */
    static final IntNum colorGreen;
    static final SimpleSymbol delimiterByteSym;
    static final SimpleSymbol horloge1Sym;
    static final SimpleSymbol timerEnabledSym;
    static final SimpleSymbol timerIntervalSym;
    /**
     * 200 is the clock interval both at creation and again after connecting. Changing only one of
     * the two makes the interval differ before and after the first connection.
     */
    static final IntNum intTwoHundred;
    static final IntNum colorRedDisconnected;
    static final SimpleSymbol selectionneurDeListe1AfterPickingSym;
    static final SimpleSymbol afterPickingSym;
    static final FString label2ReplType;
    static final SimpleSymbol textAlignmentSym;
    static final IntNum intOne;
    /**
     * Built from two 32-bit words, least significant first, so its value is the positive number
     * whose low 32 bits are the bits of -65536, that is 4294901760 (0xFFFF0000), rather than the
     * negative int.
     */
    static final IntNum label2TextColor;
    static final FString label2Type;
    static final FString versionReplType;
    static final SimpleSymbol versionSym;
    static final SimpleSymbol widthSym;
    /**
     * A width of -2 is App Inventor's fill-parent length. It is used for the Version and Valeur
     * labels.
     */
    static final IntNum intMinusTwo;
    static final FString versionType;
    static final FString horizontalArrangement2ReplType;
    static final SimpleSymbol arrangementHorizontal2Sym;
    static final FString horizontalArrangement2Type;
    static final FString bVersionReplType;
    static final SimpleSymbol bVersionSym;
    static final FString bVersionType;
    static final SimpleSymbol availableSym;
    static final SimpleSymbol sendTextSym;
    static final PairWithPosition sendTextVersionArgTypes;
    static final SimpleSymbol bMesureSym;
    static final IntNum colorRedVersion;
    static final SimpleSymbol bVersionClickSym;
    static final SimpleSymbol clickSym;
    static final FString bMesureReplType;
    /**
     * Built like label2TextColor: the low word -16711936 has the bits 0xFF00FF00, so the value is
     * 4278255360. It is the same bit pattern as colorGreen, read as unsigned.
     */
    static final IntNum bMesureTextColor;
    static final FString bMesureType;
    static final PairWithPosition equalArgTypesMesure;
    static final PairWithPosition sendTextMesureArgTypes;
    static final IntNum colorRedMesure;
    static final IntNum colorDarkGreen;
    static final PairWithPosition sendTextStopArgTypes;
    static final SimpleSymbol bMesureClickSym;
    static final FString bTarageReplType;
    static final SimpleSymbol bTarageSym;
    static final SimpleSymbol showFeedbackSym;
    static final FString bTarageType;
    static final PairWithPosition sendTextTarageArgTypes;
    static final SimpleSymbol valeurSym;
    static final IntNum colorRedTarage;
    static final SimpleSymbol bTarageClickSym;
    static final FString valeurReplType;
    static final IntNum intThirtyTwo;
    static final SimpleSymbol fontTypefaceSym;
    static final FString valeurType;
    static final FString horizontalArrangement3ReplType;
    static final SimpleSymbol arrangementHorizontal3Sym;
    static final FString horizontalArrangement3Type;
    static final FString imageReplType;
    static final SimpleSymbol image1Sym;
    static final SimpleSymbol heightSym;
    static final IntNum intSixtyFour;
    static final SimpleSymbol pictureSym;
    static final SimpleSymbol scalePictureToFitSym;
    static final FString imageType;
    static final FString bQuitterReplType;
    static final SimpleSymbol bQuitterSym;
    static final FString bQuitterType;
    static final SimpleSymbol disconnectSym;
    static final SimpleSymbol bQuitterClickSym;
    static final FString bluetoothClientReplType;
    static final SimpleSymbol secureSym;
    static final FString bluetoothClientType;
    static final FString clockReplType;
    static final SimpleSymbol timerAlwaysFiresSym;
    static final FString clockType;
    static final SimpleSymbol bytesAvailableToReceiveSym;
    static final PairWithPosition greaterArgTypes;
    static final SimpleSymbol receiveTextSym;
    static final PairWithPosition receiveTextHeaderArgTypes;
    static final PairWithPosition equalArgTypesHeader;
    static final PairWithPosition receiveTextCommandArgTypes;
    static final PairWithPosition equalArgTypesCommandM;
    /**
     * ReceiveText with -1 reads up to DelimiterByte instead of a fixed count. The timer uses it
     * for the payload that follows the two header bytes.
     */
    static final IntNum intMinusOne;
    static final PairWithPosition receiveTextMeasureArgTypes;
    static final PairWithPosition equalArgTypesCommandV;
    static final PairWithPosition receiveTextVersionArgTypes;
    static final SimpleSymbol horloge1TimerSym;
    static final SimpleSymbol timerSym;
    static final SimpleSymbol getSimpleNameSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol anyTypeSym;

    /**
     * Thunks for initializers and guards, created by the constructor. Because these fields are
     * static, each new Screen1 replaces them with ModuleMethods bound to its own frame. The
     * InitRepl and Init members of a pair run identical setters, and the REPL flag in run alone
     * decides which is used.
     */
    static ModuleMethod nullValue = null;
    static ModuleMethod viderInit = null;
    static ModuleMethod commandeInit = null;
    static ModuleMethod screen1Properties = null;
    static ModuleMethod arrangementHorizontal1InitRepl = null;
    static ModuleMethod arrangementHorizontal1Init = null;
    static ModuleMethod selectionneurDeListe1InitRepl = null;
    static ModuleMethod selectionneurDeListe1Init = null;
    static ModuleMethod label2InitRepl = null;
    static ModuleMethod label2Init = null;
    static ModuleMethod versionInitRepl = null;
    static ModuleMethod versionInit = null;
    static ModuleMethod arrangementHorizontal2InitRepl = null;
    static ModuleMethod arrangementHorizontal2Init = null;
    static ModuleMethod bVersionInitRepl = null;
    static ModuleMethod bVersionInit = null;
    /**
     * Guard thunks for processAndDelayed$V. Each button and the timer has its own IsConnected and
     * Available pair, and all of them read the same two Client_Bluetooth1 properties.
     */
    static ModuleMethod bVersionIsConnected = null;
    static ModuleMethod bVersionAvailable = null;
    static ModuleMethod bMesureInitRepl = null;
    static ModuleMethod bMesureInit = null;
    static ModuleMethod bMesureIsConnected = null;
    static ModuleMethod bMesureAvailable = null;
    static ModuleMethod bTarageInitRepl = null;
    static ModuleMethod bTarageInit = null;
    static ModuleMethod bTarageIsConnected = null;
    static ModuleMethod bTarageAvailable = null;
    static ModuleMethod valeurInitRepl = null;
    static ModuleMethod valeurInit = null;
    static ModuleMethod arrangementHorizontal3InitRepl = null;
    static ModuleMethod arrangementHorizontal3Init = null;
    static ModuleMethod image1InitRepl = null;
    static ModuleMethod image1Init = null;
    static ModuleMethod bQuitterInitRepl = null;
    static ModuleMethod bQuitterInit = null;
    static ModuleMethod clientBluetooth1InitRepl = null;
    static ModuleMethod clientBluetooth1Init = null;
    static ModuleMethod horloge1InitRepl = null;
    static ModuleMethod horloge1Init = null;
    static ModuleMethod timerIsConnected = null;
    static ModuleMethod timerAvailable = null;

    /**
     * Instance ModuleMethods that wrap this object's methods so the runtime can call them by
     * symbol. The event-handler ones are the values run binds in form$Mnenvironment.
     */
    public final ModuleMethod $define;
    public final ModuleMethod Horloge1$Timer;
    public final ModuleMethod B_Quitter$Click;
    public final ModuleMethod B_Tarage$Click;
    public final ModuleMethod B_Mesure$Click;
    public final ModuleMethod B_Version$Click;
    public final ModuleMethod S\u00e9lectionneur_de_liste1$BeforePicking;
    public final ModuleMethod S\u00e9lectionneur_de_liste1$AfterPicking;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod onCreate;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;

    static {
        // Interns every symbol and builds the constant tables once per class load. Any failure is
        // rethrown unchecked, which aborts initialization of the class.
        try {
            anyTypeSym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            timerSym = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            horloge1TimerSym = (SimpleSymbol) new SimpleSymbol("Horloge1$Timer").readResolve();
            numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Each ReceiveText call and each = comparison in Horloge1$Timer has its own argument
            // type list. The ReceiveText lists take one number, and the comparison lists take two
            // values of any type.
            receiveTextVersionArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    738388);
            equalArgTypesCommandV = PairWithPosition.make(anyTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    738248),
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    738243);
            receiveTextMeasureArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    738134);
            intMinusOne = IntNum.make(-1);
            equalArgTypesCommandM = PairWithPosition.make(anyTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    737995),
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    737990);
            receiveTextCommandArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    737896);
            equalArgTypesHeader = PairWithPosition.make(anyTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    737777),
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    737772);
            receiveTextHeaderArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    737678);
            receiveTextSym = (SimpleSymbol) new SimpleSymbol("ReceiveText").readResolve();
            greaterArgTypes = PairWithPosition.make(numberTypeSym,
                    PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    737556),
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    737548);
            bytesAvailableToReceiveSym = (SimpleSymbol) new SimpleSymbol("BytesAvailableToReceive").readResolve();
            clockType = new FString("com.google.appinventor.components.runtime.Clock");
            timerAlwaysFiresSym = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            clockReplType = new FString("com.google.appinventor.components.runtime.Clock");
            bluetoothClientType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            secureSym = (SimpleSymbol) new SimpleSymbol("Secure").readResolve();
            bluetoothClientReplType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            bQuitterClickSym = (SimpleSymbol) new SimpleSymbol("B_Quitter$Click").readResolve();
            disconnectSym = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
            bQuitterType = new FString("com.google.appinventor.components.runtime.Button");
            bQuitterSym = (SimpleSymbol) new SimpleSymbol("B_Quitter").readResolve();
            bQuitterReplType = new FString("com.google.appinventor.components.runtime.Button");
            imageType = new FString("com.google.appinventor.components.runtime.Image");
            scalePictureToFitSym = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
            pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            intSixtyFour = IntNum.make(64);
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            image1Sym = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            imageReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            arrangementHorizontal3Sym = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal3").readResolve();
            horizontalArrangement3ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            valeurType = new FString("com.google.appinventor.components.runtime.Label");
            fontTypefaceSym = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            intThirtyTwo = IntNum.make(32);
            valeurReplType = new FString("com.google.appinventor.components.runtime.Label");
            bTarageClickSym = (SimpleSymbol) new SimpleSymbol("B_Tarage$Click").readResolve();
            colorRedTarage = IntNum.make(-65536);
            valeurSym = (SimpleSymbol) new SimpleSymbol("Valeur").readResolve();
            textTypeSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            sendTextTarageArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    458954);
            bTarageType = new FString("com.google.appinventor.components.runtime.Button");
            showFeedbackSym = (SimpleSymbol) new SimpleSymbol("ShowFeedback").readResolve();
            bTarageSym = (SimpleSymbol) new SimpleSymbol("B_Tarage").readResolve();
            bTarageReplType = new FString("com.google.appinventor.components.runtime.Button");
            bMesureClickSym = (SimpleSymbol) new SimpleSymbol("B_Mesure$Click").readResolve();
            sendTextStopArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    406166);
            colorDarkGreen = IntNum.make(-16738048);
            colorRedMesure = IntNum.make(-65536);
            sendTextMesureArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    405829);
            equalArgTypesMesure = PairWithPosition.make(anyTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    405613),
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    405608);
            bMesureType = new FString("com.google.appinventor.components.runtime.Button");
            bMesureTextColor = IntNum.make(new int[]{-16711936, 0});
            bMesureReplType = new FString("com.google.appinventor.components.runtime.Button");
            clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            bVersionClickSym = (SimpleSymbol) new SimpleSymbol("B_Version$Click").readResolve();
            colorRedVersion = IntNum.make(-65536);
            bMesureSym = (SimpleSymbol) new SimpleSymbol("B_Mesure").readResolve();
            sendTextVersionArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    360650);
            sendTextSym = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
            availableSym = (SimpleSymbol) new SimpleSymbol("Available").readResolve();
            bVersionType = new FString("com.google.appinventor.components.runtime.Button");
            bVersionSym = (SimpleSymbol) new SimpleSymbol("B_Version").readResolve();
            bVersionReplType = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            arrangementHorizontal2Sym = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal2").readResolve();
            horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            versionType = new FString("com.google.appinventor.components.runtime.Label");
            intMinusTwo = IntNum.make(-2);
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            versionSym = (SimpleSymbol) new SimpleSymbol("Version").readResolve();
            versionReplType = new FString("com.google.appinventor.components.runtime.Label");
            label2Type = new FString("com.google.appinventor.components.runtime.Label");
            label2TextColor = IntNum.make(new int[]{-65536, 0});
            intOne = IntNum.make(1);
            textAlignmentSym = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
            afterPickingSym = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            selectionneurDeListe1AfterPickingSym = (SimpleSymbol) new SimpleSymbol("S\u00e9lectionneur_de_liste1$AfterPicking").readResolve();
            colorRedDisconnected = IntNum.make(-65536);
            intTwoHundred = IntNum.make(200);
            timerIntervalSym = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            timerEnabledSym = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            horloge1Sym = (SimpleSymbol) new SimpleSymbol("Horloge1").readResolve();
            delimiterByteSym = (SimpleSymbol) new SimpleSymbol("DelimiterByte").readResolve();
            colorGreen = IntNum.make(-16711936);
            textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            label2Sym = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            isConnectedSym = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            connectArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1577100183062_0.5070281839180454-0/youngandroidproject/../src/valvadex/ai_sample_user/Balance/Screen1.yail",
                    172223);
            connectSym = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            selectionSym = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            beforePickingSym = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            selectionneurDeListe1BeforePickingSym = (SimpleSymbol) new SimpleSymbol("S\u00e9lectionneur_de_liste1$BeforePicking").readResolve();
            listTypeSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            addressesAndNamesSym = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            clientBluetooth1Sym = (SimpleSymbol) new SimpleSymbol("Client_Bluetooth1").readResolve();
            elementsSym = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            listPickerType = new FString("com.google.appinventor.components.runtime.ListPicker");
            textSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            intTwelve = IntNum.make(12);
            fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            selectionneurDeListe1Sym = (SimpleSymbol) new SimpleSymbol("S\u00e9lectionneur_de_liste1").readResolve();
            listPickerReplType = new FString("com.google.appinventor.components.runtime.ListPicker");
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            intTwo = IntNum.make(2);
            alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            arrangementHorizontal1Sym = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            versionCodeSym = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            booleanTypeSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationSym = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            intThree = IntNum.make(3);
            alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            aboutScreenSym = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            // g$Commande holds the last byte Horloge1$Timer read from the link. It is looked up
            // with *the-null-value* as the default.
            commandeVarSym = (SimpleSymbol) new SimpleSymbol("g$Commande").readResolve();
            viderVarSym = (SimpleSymbol) new SimpleSymbol("g$vider").readResolve();
            theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Sym = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave a static initializer that cannot declare it.
            throw rethrow(thrown);
        }
    }

    /**
     * Module body. It prepares both environments and, for every component, global and event,
     * either applies it at once when the runtime's REPL flag is anything but FALSE or queues it
     * for $define. Order matters: a container must be added before the components placed in it.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Loads and runs the runtime module before any runtime function below is used.
        Runnable runtimeModule = (Runnable) require.find("com.google.youngandroid.runtime");
        runtimeModule.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environment names are derived from the symbol. The form one is Screen1, and the
        // string-append below gives Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Sym));
        FString stringAppend = strings.stringAppend(misc.symbol$To$String(screen1Sym), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(stringAppend == null ? null : stringAppend.toString());
        // Stays null until $define, which assigns it only after this method has returned.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Sym;
        // The queues are reset here, so running the body again starts from empty lists instead of
        // appending to old entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtimeModule = (Runnable) require.find("com.google.youngandroid.runtime");
        runtimeModule.run();
        // REPL flag: any value except Boolean.FALSE counts as true. In REPL mode the global is
        // bound directly in the runtime's current form environment. Otherwise the name and its
        // value thunk are queued and bound in $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(viderVarSym, ""), $result);
        } else {
            addToGlobalVars(viderVarSym, viderInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(commandeVarSym, ""), $result);
        } else {
            addToGlobalVars(commandeVarSym, commandeInit);
        }
        // Screen properties. In REPL mode they are set now. Otherwise screen1Properties is wrapped
        // in a Promise that $define forces before any component is created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Sym, aboutScreenSym, "Balance", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, alignHorizontalSym, intThree, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "Balance", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "148_balance_law_loss_profit-128.png", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, screenOrientationSym, "user", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.FALSE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Fixed", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Balance", textTypeSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, versionCodeSym, intThree, numberTypeSym), $result);
        } else {
            addToFormDoAfterCreation(new Promise(screen1Properties));
        }
        // Each component block nulls the field first. It then either creates the component inside
        // the REPL or queues the container, type, name and init thunk. The queued order here is
        // the order in which $define creates the components.
        this.Arrangement_horizontal1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement1ReplType, arrangementHorizontal1Sym, arrangementHorizontal1InitRepl), $result);
        } else {
            addToComponents(screen1Sym, horizontalArrangement1Type, arrangementHorizontal1Sym, arrangementHorizontal1Init);
        }
        // The list picker goes inside Arrangement_horizontal1, which was queued just above. Its
        // container therefore already exists when $define looks it up.
        this.S\u00e9lectionneur_de_liste1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal1Sym, listPickerReplType, selectionneurDeListe1Sym, selectionneurDeListe1InitRepl), $result);
        } else {
            addToComponents(arrangementHorizontal1Sym, listPickerType, selectionneurDeListe1Sym, selectionneurDeListe1Init);
        }
        // Handler binding and event registration come as a pair. The ModuleMethod is bound under
        // Sélectionneur_de_liste1$BeforePicking, the name lookupHandler builds. The component and
        // event pair is registered so the dispatcher routes that event to this form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(selectionneurDeListe1BeforePickingSym, this.S\u00e9lectionneur_de_liste1$BeforePicking);
        } else {
            addToFormEnvironment(selectionneurDeListe1BeforePickingSym, this.S\u00e9lectionneur_de_liste1$BeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "S\u00e9lectionneur_de_liste1", "BeforePicking");
        } else {
            addToEvents(selectionneurDeListe1Sym, beforePickingSym);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(selectionneurDeListe1AfterPickingSym, this.S\u00e9lectionneur_de_liste1$AfterPicking);
        } else {
            addToFormEnvironment(selectionneurDeListe1AfterPickingSym, this.S\u00e9lectionneur_de_liste1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "S\u00e9lectionneur_de_liste1", "AfterPicking");
        } else {
            addToEvents(selectionneurDeListe1Sym, afterPickingSym);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal1Sym, label2ReplType, label2Sym, label2InitRepl), $result);
        } else {
            addToComponents(arrangementHorizontal1Sym, label2Type, label2Sym, label2Init);
        }
        // Version sits directly on Screen1 and later shows the text of V replies.
        this.Version = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, versionReplType, versionSym, versionInitRepl), $result);
        } else {
            addToComponents(screen1Sym, versionType, versionSym, versionInit);
        }
        this.Arrangement_horizontal2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement2ReplType, arrangementHorizontal2Sym, arrangementHorizontal2InitRepl), $result);
        } else {
            addToComponents(screen1Sym, horizontalArrangement2Type, arrangementHorizontal2Sym, arrangementHorizontal2Init);
        }
        // B_Version, B_Mesure and B_Tarage go into Arrangement_horizontal2. Each is followed by
        // the binding and registration of its Click handler.
        this.B_Version = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal2Sym, bVersionReplType, bVersionSym, bVersionInitRepl), $result);
        } else {
            addToComponents(arrangementHorizontal2Sym, bVersionType, bVersionSym, bVersionInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(bVersionClickSym, this.B_Version$Click);
        } else {
            addToFormEnvironment(bVersionClickSym, this.B_Version$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_Version", "Click");
        } else {
            addToEvents(bVersionSym, clickSym);
        }
        this.B_Mesure = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal2Sym, bMesureReplType, bMesureSym, bMesureInitRepl), $result);
        } else {
            addToComponents(arrangementHorizontal2Sym, bMesureType, bMesureSym, bMesureInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(bMesureClickSym, this.B_Mesure$Click);
        } else {
            addToFormEnvironment(bMesureClickSym, this.B_Mesure$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_Mesure", "Click");
        } else {
            addToEvents(bMesureSym, clickSym);
        }
        this.B_Tarage = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal2Sym, bTarageReplType, bTarageSym, bTarageInitRepl), $result);
        } else {
            addToComponents(arrangementHorizontal2Sym, bTarageType, bTarageSym, bTarageInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(bTarageClickSym, this.B_Tarage$Click);
        } else {
            addToFormEnvironment(bTarageClickSym, this.B_Tarage$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_Tarage", "Click");
        } else {
            addToEvents(bTarageSym, clickSym);
        }
        this.Valeur = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, valeurReplType, valeurSym, valeurInitRepl), $result);
        } else {
            addToComponents(screen1Sym, valeurType, valeurSym, valeurInit);
        }
        this.Arrangement_horizontal3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement3ReplType, arrangementHorizontal3Sym, arrangementHorizontal3InitRepl), $result);
        } else {
            addToComponents(screen1Sym, horizontalArrangement3Type, arrangementHorizontal3Sym, arrangementHorizontal3Init);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal3Sym, imageReplType, image1Sym, image1InitRepl), $result);
        } else {
            addToComponents(arrangementHorizontal3Sym, imageType, image1Sym, image1Init);
        }
        this.B_Quitter = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, bQuitterReplType, bQuitterSym, bQuitterInitRepl), $result);
        } else {
            addToComponents(screen1Sym, bQuitterType, bQuitterSym, bQuitterInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(bQuitterClickSym, this.B_Quitter$Click);
        } else {
            addToFormEnvironment(bQuitterClickSym, this.B_Quitter$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B_Quitter", "Click");
        } else {
            addToEvents(bQuitterSym, clickSym);
        }
        // Client_Bluetooth1 and Horloge1 are queued with Screen1 as container, like the visible
        // components. They are created, given properties and initialized in the same loops in
        // $define.
        this.Client_Bluetooth1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, bluetoothClientReplType, clientBluetooth1Sym, clientBluetooth1InitRepl), $result);
        } else {
            addToComponents(screen1Sym, bluetoothClientType, clientBluetooth1Sym, clientBluetooth1Init);
        }
        this.Horloge1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, clockReplType, horloge1Sym, horloge1InitRepl), $result);
        } else {
            addToComponents(screen1Sym, clockType, horloge1Sym, horloge1Init);
        }
        // Horloge1$Timer is bound and registered even though the clock starts disabled. It fires
        // only after AfterPicking sets TimerEnabled.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(horloge1TimerSym, this.Horloge1$Timer);
        } else {
            addToFormEnvironment(horloge1TimerSym, this.Horloge1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Horloge1", "Timer");
        } else {
            addToEvents(horloge1Sym, timerSym);
        }
        // Reached in both modes, after every REPL creation has been made or every queue entry has
        // been added.
        runtime.initRuntime();
    }

    /**
     * Start value of g$vider outside the REPL; the REPL branch of run binds the same empty string
     * directly.
     */
    static String viderInit() {
        return "";
    }

    /**
     * Start value of g$Commande before any byte has been read. It is empty, and the REPL branch
     * binds the same value.
     */
    static String commandeInit() {
        return "";
    }

    /**
     * Applies the screen properties with the same values and in the same order as the REPL branch
     * of run, so edit the two together. The value returned by the last setter is discarded,
     * because $define only forces the Promise.
     */
    static Object screen1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Sym, aboutScreenSym, "Balance", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, alignHorizontalSym, intThree, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "Balance", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "148_balance_law_loss_profit-128.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, screenOrientationSym, "user", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.FALSE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Fixed", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Balance", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(screen1Sym, versionCodeSym, intThree, numberTypeSym);
    }

    /**
     * Centres the children of Arrangement_horizontal1 vertically, using AlignVertical 2. The
     * InitRepl and Init versions of each component are identical and must be edited together.
     */
    static Object arrangementHorizontal1InitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Sym, alignVerticalSym, intTwo, numberTypeSym);
    }

    static Object arrangementHorizontal1Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Sym, alignVerticalSym, intTwo, numberTypeSym);
    }

    /**
     * Caption and font size of the list picker. Its Elements are not set here but are refilled
     * before every pick.
     */
    static Object selectionneurDeListe1InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(selectionneurDeListe1Sym, fontSizeSym, intTwelve, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(selectionneurDeListe1Sym, textSym, "Bluetooth", textTypeSym);
    }

    static Object selectionneurDeListe1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(selectionneurDeListe1Sym, fontSizeSym, intTwelve, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(selectionneurDeListe1Sym, textSym, "Bluetooth", textTypeSym);
    }

    /**
     * Runs just before the picker opens, so the list shows the current AddressesAndNames of
     * Client_Bluetooth1 each time rather than a list taken at startup.
     */
    public Object S\u00e9lectionneur_de_liste1$BeforePicking() throws Throwable {
        // setThisForm opens every handler so the runtime resolves component names and globals
        // against this form.
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(selectionneurDeListe1Sym, elementsSym, runtime.getProperty$1(clientBluetooth1Sym, addressesAndNamesSym), listTypeSym);
    }

    /**
     * Connects to the picked entry, then decides on IsConnected rather than on what Connect
     * returned. On success Label2 reads Connecté in green, the delimiter is set again, and the
     * clock starts polling every 200 ms. Otherwise Label2 reads Déconnecté, and TimerEnabled is
     * left as it was; the timer's own IsConnected check keeps it from reading.
     */
    public Object S\u00e9lectionneur_de_liste1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // The selected entry is passed as Connect's only text argument. Connect's result is
        // coerced to text and written back into Selection.
        runtime.setAndCoerceProperty$Ex(selectionneurDeListe1Sym, selectionSym, runtime.callComponentMethod(clientBluetooth1Sym, connectSym, LList.list1(runtime.getProperty$1(selectionneurDeListe1Sym, selectionSym)), connectArgTypes), textTypeSym);
        if (runtime.getProperty$1(clientBluetooth1Sym, isConnectedSym) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(label2Sym, textSym, "Connect\u00e9", textTypeSym);
            runtime.setAndCoerceProperty$Ex(label2Sym, textColorSym, colorGreen, numberTypeSym);
            // DelimiterByte 3 was already set at creation. It marks the end of each payload that
            // ReceiveText(-1) reads in Horloge1$Timer.
            runtime.setAndCoerceProperty$Ex(clientBluetooth1Sym, delimiterByteSym, intThree, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(horloge1Sym, timerEnabledSym, Boolean.TRUE, booleanTypeSym);
            return runtime.setAndCoerceProperty$Ex(horloge1Sym, timerIntervalSym, intTwoHundred, numberTypeSym);
        }
        runtime.setAndCoerceProperty$Ex(label2Sym, textSym, "D\u00e9connect\u00e9", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(label2Sym, textColorSym, colorRedDisconnected, numberTypeSym);
    }

    /**
     * Label2 starts as Déconnecté, centred with TextAlignment 1, in the colour label2TextColor.
     * AfterPicking later replaces both the text and the colour.
     */
    static Object label2InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Sym, fontSizeSym, intTwelve, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(label2Sym, textSym, "D\u00e9connect\u00e9", textTypeSym);
        runtime.setAndCoerceProperty$Ex(label2Sym, textAlignmentSym, intOne, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(label2Sym, textColorSym, label2TextColor, numberTypeSym);
    }

    static Object label2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Sym, fontSizeSym, intTwelve, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(label2Sym, textSym, "D\u00e9connect\u00e9", textTypeSym);
        runtime.setAndCoerceProperty$Ex(label2Sym, textAlignmentSym, intOne, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(label2Sym, textColorSym, label2TextColor, numberTypeSym);
    }

    /**
     * Version starts with placeholder text at full width. Horloge1$Timer overwrites its Text with
     * each V reply.
     */
    static Object versionInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(versionSym, fontSizeSym, intTwelve, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(versionSym, textSym, "ARDUINO BL", textTypeSym);
        runtime.setAndCoerceProperty$Ex(versionSym, textAlignmentSym, intOne, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(versionSym, widthSym, intMinusTwo, numberTypeSym);
    }

    static Object versionInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(versionSym, fontSizeSym, intTwelve, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(versionSym, textSym, "ARDUINO BL", textTypeSym);
        runtime.setAndCoerceProperty$Ex(versionSym, textAlignmentSym, intOne, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(versionSym, widthSym, intMinusTwo, numberTypeSym);
    }

    /**
     * Centres the three command buttons horizontally with 3 and vertically with 2.
     */
    static Object arrangementHorizontal2InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal2Sym, alignHorizontalSym, intThree, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal2Sym, alignVerticalSym, intTwo, numberTypeSym);
    }

    static Object arrangementHorizontal2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal2Sym, alignHorizontalSym, intThree, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal2Sym, alignVerticalSym, intTwo, numberTypeSym);
    }

    static Object bVersionInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bVersionSym, fontSizeSym, intTwelve, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(bVersionSym, textSym, "Version", textTypeSym);
    }

    static Object bVersionInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bVersionSym, fontSizeSym, intTwelve, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(bVersionSym, textSym, "Version", textTypeSym);
    }

    /**
     * Sends V when the link is up. It also switches B_Mesure to Stop, so the next B_Mesure click
     * takes its stop branch and sends A. When the check fails, nothing is sent and the empty
     * Values is returned.
     */
    public Object B_Version$Click() throws Throwable {
        runtime.setThisForm();
        // processAndDelayed$V calls the thunks in order and stops at the first FALSE, so Available
        // is read only when IsConnected is true.
        if (runtime.processAndDelayed$V(new Object[]{bVersionIsConnected, bVersionAvailable}) != Boolean.FALSE) {
            runtime.callComponentMethod(clientBluetooth1Sym, sendTextSym, LList.list1("V"), sendTextVersionArgTypes);
            runtime.setAndCoerceProperty$Ex(bMesureSym, textSym, "Stop", textTypeSym);
            return runtime.setAndCoerceProperty$Ex(bMesureSym, textColorSym, colorRedVersion, numberTypeSym);
        }
        return Values.empty;
    }

    static Object bVersionIsConnected() throws Throwable {
        return runtime.getProperty$1(clientBluetooth1Sym, isConnectedSym);
    }

    static Object bVersionAvailable() throws Throwable {
        return runtime.getProperty$1(clientBluetooth1Sym, availableSym);
    }

    /**
     * B_Mesure's Text doubles as its state: Mesure means idle, and any other text means a
     * measurement is running. It starts as Mesure in bMesureTextColor.
     */
    static Object bMesureInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bMesureSym, textSym, "Mesure", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(bMesureSym, textColorSym, bMesureTextColor, numberTypeSym);
    }

    static Object bMesureInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bMesureSym, textSym, "Mesure", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(bMesureSym, textColorSym, bMesureTextColor, numberTypeSym);
    }

    /**
     * Toggles measuring by comparing the caption with Mesure. From Mesure, with the link up, it
     * sends M and shows Stop. From any other caption it shows Mesure in dark green and sends A.
     * Example: B_Tarage sets Stop, so the next click here sends A and restores Mesure.
     */
    public Object B_Mesure$Click() throws Throwable {
        runtime.setThisForm();
        // yail-equal? compares the caption with the literal Mesure. The captions in bMesureInit,
        // bMesureInitRepl and the reset below must therefore match it exactly.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(bMesureSym, textSym), "Mesure"), equalArgTypesMesure, "=") != Boolean.FALSE) {
            if (runtime.processAndDelayed$V(new Object[]{bMesureIsConnected, bMesureAvailable}) != Boolean.FALSE) {
                runtime.callComponentMethod(clientBluetooth1Sym, sendTextSym, LList.list1("M"), sendTextMesureArgTypes);
                runtime.setAndCoerceProperty$Ex(bMesureSym, textSym, "Stop", textTypeSym);
                return runtime.setAndCoerceProperty$Ex(bMesureSym, textColorSym, colorRedMesure, numberTypeSym);
            }
            // Idle but not connected: nothing is sent and the caption stays Mesure.
            return Values.empty;
        }
        // This branch sends A without consulting IsConnected or Available.
        runtime.setAndCoerceProperty$Ex(bMesureSym, textSym, "Mesure", textTypeSym);
        runtime.setAndCoerceProperty$Ex(bMesureSym, textColorSym, colorDarkGreen, numberTypeSym);
        return runtime.callComponentMethod(clientBluetooth1Sym, sendTextSym, LList.list1("A"), sendTextStopArgTypes);
    }

    static Object bMesureIsConnected() throws Throwable {
        return runtime.getProperty$1(clientBluetooth1Sym, isConnectedSym);
    }

    static Object bMesureAvailable() throws Throwable {
        return runtime.getProperty$1(clientBluetooth1Sym, availableSym);
    }

    /**
     * B_Tarage has ShowFeedback set to FALSE and the caption Tarage, at the same font size 12 as
     * the other buttons.
     */
    static Object bTarageInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bTarageSym, fontSizeSym, intTwelve, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(bTarageSym, showFeedbackSym, Boolean.FALSE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(bTarageSym, textSym, "Tarage", textTypeSym);
    }

    static Object bTarageInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bTarageSym, fontSizeSym, intTwelve, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(bTarageSym, showFeedbackSym, Boolean.FALSE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(bTarageSym, textSym, "Tarage", textTypeSym);
    }

    /**
     * Sends T when the link is up, then sets B_Mesure to Stop, as B_Version does. When the check
     * fails, nothing changes.
     */
    public Object B_Tarage$Click() throws Throwable {
        runtime.setThisForm();
        if (runtime.processAndDelayed$V(new Object[]{bTarageIsConnected, bTarageAvailable}) != Boolean.FALSE) {
            runtime.callComponentMethod(clientBluetooth1Sym, sendTextSym, LList.list1("T"), sendTextTarageArgTypes);
            // Valeur is reset to 0,0 g right away, without waiting for a reply from the device.
            runtime.setAndCoerceProperty$Ex(valeurSym, textSym, "0,0 g", textTypeSym);
            runtime.setAndCoerceProperty$Ex(bMesureSym, textSym, "Stop", textTypeSym);
            return runtime.setAndCoerceProperty$Ex(bMesureSym, textColorSym, colorRedTarage, numberTypeSym);
        }
        return Values.empty;
    }

    static Object bTarageIsConnected() throws Throwable {
        return runtime.getProperty$1(clientBluetooth1Sym, isConnectedSym);
    }

    static Object bTarageAvailable() throws Throwable {
        return runtime.getProperty$1(clientBluetooth1Sym, availableSym);
    }

    /**
     * Valeur is the large readout at font size 32. Its starting text 0,0 g is the same string
     * B_Tarage writes.
     */
    static Object valeurInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(valeurSym, fontSizeSym, intThirtyTwo, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(valeurSym, fontTypefaceSym, intTwo, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(valeurSym, textSym, "0,0 g", textTypeSym);
        runtime.setAndCoerceProperty$Ex(valeurSym, textAlignmentSym, intOne, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(valeurSym, widthSym, intMinusTwo, numberTypeSym);
    }

    static Object valeurInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(valeurSym, fontSizeSym, intThirtyTwo, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(valeurSym, fontTypefaceSym, intTwo, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(valeurSym, textSym, "0,0 g", textTypeSym);
        runtime.setAndCoerceProperty$Ex(valeurSym, textAlignmentSym, intOne, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(valeurSym, widthSym, intMinusTwo, numberTypeSym);
    }

    static Object arrangementHorizontal3InitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal3Sym, alignVerticalSym, intTwo, numberTypeSym);
    }

    static Object arrangementHorizontal3Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal3Sym, alignVerticalSym, intTwo, numberTypeSym);
    }

    /**
     * Image1 shows the same asset as the screen Icon, scaled to fit a 64 by 64 box.
     */
    static Object image1InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image1Sym, heightSym, intSixtyFour, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "148_balance_law_loss_profit-128.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(image1Sym, scalePictureToFitSym, Boolean.TRUE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, intSixtyFour, numberTypeSym);
    }

    static Object image1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image1Sym, heightSym, intSixtyFour, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "148_balance_law_loss_profit-128.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(image1Sym, scalePictureToFitSym, Boolean.TRUE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, intSixtyFour, numberTypeSym);
    }

    static Object bQuitterInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bQuitterSym, fontSizeSym, intTwelve, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(bQuitterSym, textSym, "Fermer", textTypeSym);
    }

    static Object bQuitterInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bQuitterSym, fontSizeSym, intTwelve, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(bQuitterSym, textSym, "Fermer", textTypeSym);
    }

    /**
     * Disconnects Client_Bluetooth1 first and then closes the application. It returns whatever
     * close application returns.
     */
    public Object B_Quitter$Click() throws Throwable {
        runtime.setThisForm();
        // Disconnect takes no arguments, so both the argument list and its type list are empty.
        runtime.callComponentMethod(clientBluetooth1Sym, disconnectSym, LList.Empty, LList.Empty);
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Client_Bluetooth1 is created with DelimiterByte 3 and Secure set to FALSE. AfterPicking sets
     * the same delimiter again after connecting.
     */
    static Object clientBluetooth1InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clientBluetooth1Sym, delimiterByteSym, intThree, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(clientBluetooth1Sym, secureSym, Boolean.FALSE, booleanTypeSym);
    }

    static Object clientBluetooth1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clientBluetooth1Sym, delimiterByteSym, intThree, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(clientBluetooth1Sym, secureSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * The clock is created disabled, with TimerAlwaysFires FALSE. Only AfterPicking enables it.
     */
    static Object horloge1InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horloge1Sym, timerAlwaysFiresSym, Boolean.FALSE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(horloge1Sym, timerEnabledSym, Boolean.FALSE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(horloge1Sym, timerIntervalSym, intTwoHundred, numberTypeSym);
    }

    static Object horloge1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horloge1Sym, timerAlwaysFiresSym, Boolean.FALSE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(horloge1Sym, timerEnabledSym, Boolean.FALSE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(horloge1Sym, timerIntervalSym, intTwoHundred, numberTypeSym);
    }

    // A frame starts with '@', then one command byte ('M' measure, 'V' version), then text up to the delimiter.
    public Object Horloge1$Timer() throws Throwable {
        // Runs every 200 ms once enabled and consumes at most one frame per tick. Example: with 2
        // bytes waiting nothing is read. With 3 bytes waiting, the first two are read one at a
        // time and, for M, the rest is read up to the delimiter into Valeur.
        runtime.setThisForm();
        if (runtime.processAndDelayed$V(new Object[]{timerIsConnected, timerAvailable}) != Boolean.FALSE) {
            // More than 2 bytes must be waiting, that is the two header bytes plus at least one
            // more, before any byte is taken.
            if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callComponentMethod(clientBluetooth1Sym, bytesAvailableToReceiveSym, LList.Empty, LList.Empty), intTwo), greaterArgTypes, ">") != Boolean.FALSE) {
                // The first byte goes into g$Commande and is then compared. A byte that fails the
                // check is consumed and dropped, so the reader moves forward one byte per tick
                // until it lines up with a frame.
                runtime.addGlobalVarToCurrentFormEnvironment(commandeVarSym, runtime.callComponentMethod(clientBluetooth1Sym, receiveTextSym, LList.list1(intOne), receiveTextHeaderArgTypes));
                if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(commandeVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), "@"), equalArgTypesHeader, "=") != Boolean.FALSE) {
                    // g$Commande is overwritten with the second byte, which selects the target
                    // label.
                    runtime.addGlobalVarToCurrentFormEnvironment(commandeVarSym, runtime.callComponentMethod(clientBluetooth1Sym, receiveTextSym, LList.list1(intOne), receiveTextCommandArgTypes));
                    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(commandeVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), "M"), equalArgTypesCommandM, "=") != Boolean.FALSE) {
                        // ReceiveText(-1) reads until DelimiterByte, and the text goes straight
                        // into Valeur without any parsing.
                        return runtime.setAndCoerceProperty$Ex(valeurSym, textSym, runtime.callComponentMethod(clientBluetooth1Sym, receiveTextSym, LList.list1(intMinusOne), receiveTextMeasureArgTypes), textTypeSym);
                    }
                    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(commandeVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), "V"), equalArgTypesCommandV, "=") != Boolean.FALSE) {
                        // A V reply updates the Version label in the same way.
                        return runtime.setAndCoerceProperty$Ex(versionSym, textSym, runtime.callComponentMethod(clientBluetooth1Sym, receiveTextSym, LList.list1(intMinusOne), receiveTextVersionArgTypes), textTypeSym);
                    }
                    // For any other second byte, both header bytes are dropped and the payload
                    // stays in the buffer. Later ticks then read it byte by byte.
                    return Values.empty;
                }
                return Values.empty;
            }
            return Values.empty;
        }
        return Values.empty;
    }

    /**
     * Timer copies of the connection checks, used by processAndDelayed$V in Horloge1$Timer.
     */
    static Object timerIsConnected() throws Throwable {
        return runtime.getProperty$1(clientBluetooth1Sym, isConnectedSym);
    }

    static Object timerAvailable() throws Throwable {
        return runtime.getProperty$1(clientBluetooth1Sym, availableSym);
    }

    /**
     * Used by dispatchGenericEvent to build handler names from the component's class, for example
     * Button for B_Mesure.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * The classic-mode flag is set before super.onCreate, so it already applies while the form
     * sets itself up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Binding a name a second time replaces its value, so the last handler or component bound
     * under a name wins.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * defaultValue is returned both when the environment has not been made yet and when the
     * name is unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return defaultValue;
    }

    /**
     * One-argument form that defaults to FALSE, which dispatchGenericEvent treats as no binding. A
     * name bound to FALSE itself cannot be told apart from an unbound one.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this does not check for a missing environment, so it may
     * only be called after run has made it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Used by $define for queued globals. In REPL mode, run binds globals through the runtime
     * instead.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Each entry is a pair of component name and event name. $define registers them in list order,
     * newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Stores a four-element list that $define reads back with car for the container, cadr for the
     * type, caddr for the name and cadddr for the init thunk. Keep the argument order in step with
     * those reads.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stores a two-element list of the variable and its thunk. $define calls the thunk and binds
     * the variable to the result.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries are Promises, forced once each, oldest first, before any component is created.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Converts the error to a string for RetValManager. A null error is sent as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the exception's message by looking up its getMessage member and applying it. It then
     * shows an alert titled with the YAIL error type, or Runtime Error for other exceptions, with
     * an End Application button. Any failure along the way is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns true only when a handler ran without throwing. If the name is unbound, its
     * delegation is unregistered. If the name is bound to a different object, the event is
     * ignored. If it is bound to the same object, the handler is applied to the event's arguments.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        // string-to-symbol interns the name, so it matches the symbols that run bound.
        Symbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Compared by identity, not equality: the event must come from the exact object bound
            // under that name.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                // Handler names take the form component$event, the same form run uses when binding
                // B_Mesure$Click and the others.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The args array becomes a Scheme list. The handlers bound in run are
                    // zero-argument ModuleMethods, so they match events that carry no values.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException permissionException) {
                    permissionException.printStackTrace();
                    // A PermissionNeeded event raised by the form itself goes to processException.
                    // Any other permission failure is reported through PermissionDenied for that
                    // component and event.
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                    } else {
                        processException(permissionException);
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // An event for a name that is no longer bound is unregistered, so later ones are not
            // routed here.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Fallback for handlers that serve every component of one class. Such a handler receives the
     * component, then notAlreadyHandled as a Boolean, then the event arguments. run binds no any$
     * names, so unless one is added later the lookup yields FALSE and nothing runs. Unlike
     * dispatchEvent, this returns no result.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Example: a Click from B_Mesure, a Button, looks up any$Button$Click.
        Symbol handlerName = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerName);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException permissionException) {
                permissionException.printStackTrace();
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                } else {
                    processException(permissionException);
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * A null component or event name is passed on as null rather than being converted to a string.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the live form in a fixed order. It runs the module body, binds the form, registers
     * events, forces the after-creation thunks and creates the components. It then binds the
     * globals, runs the init thunks and calls Initialize on each component, and each step relies
     * on the one before.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run evaluates any Kawa code.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported, and startup then continues with whatever was
                // queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // The form is bound under Screen1 before any component is created, because components
            // placed directly on the screen look up Screen1 as their container.
            addToFormEnvironment(screen1Sym, this);
            // Registration walks the list in its stored order, newest first, until it reaches
            // LList.Empty.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; ) {
                Pair pair = (Pair) rest;
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                rest = pair.getCdr();
            }
            try {
                // Reversing restores the order of the add calls, so containers, which were queued
                // first, are created before their children.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Consed onto the front, so the reverse below binds it last. Worked: the queue
                // (the-null-value g$Commande g$vider) reverses to (g$vider g$Commande
                // the-null-value).
                addToGlobalVars(theNullValueSym, nullValue);
                // Outside the REPL this holds the screen1Properties Promise, so screen properties
                // are set before any component exists.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    misc.force(pair.getCar());
                    rest = pair.getCdr();
                }
                for (Object rest = components; rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container symbol must already be bound, either to the form itself or to
                    // a component created earlier in this loop.
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Invoke.make constructs the class named by the type string, passing the
                    // container to its constructor.
                    Object component = Invoke.make.apply2(componentType, container);
                    // The new component is stored in the public field of the same name and bound
                    // in the form environment, so both the fields and later lookups reach it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                    rest = pair.getCdr();
                }
                // Globals are bound only after all components exist, each to the value its thunk
                // returns.
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    Object varAndThunk = pair.getCar();
                    Object var = lists.car.apply1(varAndThunk);
                    Object valueThunk = lists.cadr.apply1(varAndThunk);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                    rest = pair.getCdr();
                }
                // Init thunks apply the designer properties in creation order; a thunk equal to
                // FALSE is skipped.
                for (Object rest = components; rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    Object initThunk = lists.cadddr.apply1(pair.getCar());
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    rest = pair.getCdr();
                }
                // Initialize is called only after every component has its properties. Each
                // component is read back from its field by name.
                for (Object rest = components; rest != LList.Empty; ) {
                    Pair pair = (Pair) rest;
                    Object componentName = lists.caddr.apply1(pair.getCar());
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    rest = pair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol. Parts are collected in
     * reverse and then reversed in place before string-append, so the symbols B_Mesure and $Click
     * give B_Mesure$Click. Every argument must be a Symbol, or the cast throws.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
        LList parts = LList.Empty;
        Object rest = LList.makeList(args, 0);
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            parts = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), parts);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(parts));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Thunk whose result is bound to *the-null-value*, the default Horloge1$Timer passes when it
     * reads g$Commande.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers this instance as a module, then wraps each method as a ModuleMethod on a new frame
     * whose $main points back here. The second argument selects the body. The last argument
     * encodes arity as max×4096 + min: 4097 is one argument, 8194 two, 8193 one or two, 16388 four
     * and 0 none.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSym, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSym, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
        // The static thunk fields are reassigned on every construction, so they always belong to
        // the most recently built Screen1.
        nullValue = new ModuleMethod(frame, 18, null, 0);
        nullValue.setProperty("source-location", "/tmp/runtime3632930273790560786.scm:622");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        viderInit = new ModuleMethod(frame, 20, null, 0);
        commandeInit = new ModuleMethod(frame, 21, null, 0);
        screen1Properties = new ModuleMethod(frame, 22, null, 0);
        arrangementHorizontal1InitRepl = new ModuleMethod(frame, 23, null, 0);
        arrangementHorizontal1Init = new ModuleMethod(frame, 24, null, 0);
        selectionneurDeListe1InitRepl = new ModuleMethod(frame, 25, null, 0);
        selectionneurDeListe1Init = new ModuleMethod(frame, 26, null, 0);
        // Event handlers carry the component$event symbols that run binds them under. The
        // initializer and guard thunks have no name.
        this.S\u00e9lectionneur_de_liste1$BeforePicking = new ModuleMethod(frame, 27, selectionneurDeListe1BeforePickingSym, 0);
        this.S\u00e9lectionneur_de_liste1$AfterPicking = new ModuleMethod(frame, 28, selectionneurDeListe1AfterPickingSym, 0);
        label2InitRepl = new ModuleMethod(frame, 29, null, 0);
        label2Init = new ModuleMethod(frame, 30, null, 0);
        versionInitRepl = new ModuleMethod(frame, 31, null, 0);
        versionInit = new ModuleMethod(frame, 32, null, 0);
        arrangementHorizontal2InitRepl = new ModuleMethod(frame, 33, null, 0);
        arrangementHorizontal2Init = new ModuleMethod(frame, 34, null, 0);
        bVersionInitRepl = new ModuleMethod(frame, 35, null, 0);
        bVersionInit = new ModuleMethod(frame, 36, null, 0);
        bVersionIsConnected = new ModuleMethod(frame, 37, null, 0);
        bVersionAvailable = new ModuleMethod(frame, 38, null, 0);
        this.B_Version$Click = new ModuleMethod(frame, 39, bVersionClickSym, 0);
        bMesureInitRepl = new ModuleMethod(frame, 40, null, 0);
        bMesureInit = new ModuleMethod(frame, 41, null, 0);
        bMesureIsConnected = new ModuleMethod(frame, 42, null, 0);
        bMesureAvailable = new ModuleMethod(frame, 43, null, 0);
        this.B_Mesure$Click = new ModuleMethod(frame, 44, bMesureClickSym, 0);
        bTarageInitRepl = new ModuleMethod(frame, 45, null, 0);
        bTarageInit = new ModuleMethod(frame, 46, null, 0);
        bTarageIsConnected = new ModuleMethod(frame, 47, null, 0);
        bTarageAvailable = new ModuleMethod(frame, 48, null, 0);
        this.B_Tarage$Click = new ModuleMethod(frame, 49, bTarageClickSym, 0);
        valeurInitRepl = new ModuleMethod(frame, 50, null, 0);
        valeurInit = new ModuleMethod(frame, 51, null, 0);
        arrangementHorizontal3InitRepl = new ModuleMethod(frame, 52, null, 0);
        arrangementHorizontal3Init = new ModuleMethod(frame, 53, null, 0);
        image1InitRepl = new ModuleMethod(frame, 54, null, 0);
        image1Init = new ModuleMethod(frame, 55, null, 0);
        bQuitterInitRepl = new ModuleMethod(frame, 56, null, 0);
        bQuitterInit = new ModuleMethod(frame, 57, null, 0);
        this.B_Quitter$Click = new ModuleMethod(frame, 58, bQuitterClickSym, 0);
        clientBluetooth1InitRepl = new ModuleMethod(frame, 59, null, 0);
        clientBluetooth1Init = new ModuleMethod(frame, 60, null, 0);
        horloge1InitRepl = new ModuleMethod(frame, 61, null, 0);
        horloge1Init = new ModuleMethod(frame, 62, null, 0);
        timerIsConnected = new ModuleMethod(frame, 63, null, 0);
        timerAvailable = new ModuleMethod(frame, 64, null, 0);
        this.Horloge1$Timer = new ModuleMethod(frame, 65, horloge1TimerSym, 0);
    }

    /**
     * Runs the module body with its output dropped. Values written by run(CallContext) go to
     * VoidConsumer instead of the caller's consumer.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // runCleanup receives the saved consumer and any failure, so a failure from the body is
        // rethrown rather than swallowed.
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Throws any Throwable without declaring it, because T is inferred as an unchecked type at
     * each call site. No value is ever returned. The RuntimeException return type lets callers
     * write throw rethrow(...) so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
