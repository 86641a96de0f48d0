// Stand-in for the component framework's Form: the screen. onCreate makes it the active form, lays
// out a vertical screen and builds the components through $define; onDestroy tells the components
// that asked. It holds the screen's own properties and is the container its components are created
// in.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout screen;
    private String aboutScreen;
    private String appName;
    private String icon;
    private boolean showListsAsJson;
    private String sizing;
    private int versionCode;
    private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        setContentView(screen);
        $define();
    }

    /** Tells each component registered for it that the screen is gone. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (OnDestroyListener listener : onDestroyListeners) {
            listener.onDestroy();
        }
    }

    public void registerForOnDestroy(OnDestroyListener listener) {
        onDestroyListeners.add(listener);
    }

    public abstract void $define();

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(View view) {
        screen.addView(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /** Runs the component's Initialize, where it has one. */
    public void callInitialize(Object component) throws ReflectiveOperationException {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    /** Tells the user that functionName could not run without permissionName. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        new AlertDialog.Builder(this).setTitle("Permission Denied")
                .setMessage(functionName + " needs the permission " + permissionName).setPositiveButton("OK", null).show();
    }

    /** 1 left, 2 right, 3 centre, as Gravity. */
    static int horizontalGravity(int alignment) {
        return new int[]{0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment];
    }

    public void AboutScreen(String text) {
        // The text is only stored; nothing here shows it, where App Inventor's Form shows it from
        // its menu as the about text.
        aboutScreen = text;
    }

    public void AlignHorizontal(int alignment) {
        screen.setHorizontalGravity(horizontalGravity(alignment));
    }

    public void AppName(String name) {
        appName = name;
    }

    public void Icon(String asset) {
        icon = asset;
    }

    public void ScreenOrientation(String orientation) {
        // Only "user" is honoured; every other value, "portrait" and "landscape" included, leaves
        // the orientation unspecified, where App Inventor's Form sets each of them.
        setRequestedOrientation("user".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_USER
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String mode) {
        sizing = mode;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void VersionCode(int code) {
        versionCode = code;
    }
}
