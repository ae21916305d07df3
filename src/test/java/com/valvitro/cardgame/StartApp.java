/*
 * Launches UnityToAndroidActivity under Robolectric and reports whether a privacy dialog appeared
 * and what it holds: its title, whether it can be cancelled, its two buttons and what its WebView
 * loaded. When the press property is set, start() clicks the chosen button and lets the main
 * looper run the effects. It then prints the dialog state, the consent flag in the "base"
 * preferences and whether the process was killed. Last, it clears Robolectric's dialog record and
 * launches once more, so the second report shows how the stored state changes the next start.
 */
package com.valvitro.cardgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part of a start: launches UnityToAndroidActivity as Android's launcher does, under
 * Robolectric, and prints what the screen shows. With -Dpress=agree or -Dpress=refuse it presses
 * that button, prints what followed and starts the activity again.
 * Run: mvn -q test -Dtest=StartApp [-Dpress=agree|refuse]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AlertDialog dialog = launch("First start");
        // The empty default means that without -Dpress only the first launch is reported.
        String press = System.getProperty("press", "");
        if (dialog == null || press.isEmpty()) {
            return;
        }
        // Only the exact value "agree" selects the positive button; "refuse" or any other value,
        // such as a typo, presses the negative one.
        int which = press.equals("agree") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
        System.out.println("Pressed: " + dialog.getButton(which).getText());
        dialog.getButton(which).performClick();
        // Click handlers and dismissal can post work to the main thread, so the looper is drained
        // before any state is read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences base = dialog.getContext().getSharedPreferences("base", Context.MODE_PRIVATE);
        System.out.println("  dialog still showing: " + dialog.isShowing());
        // The getBoolean default is true, so contains() is checked first to tell a missing key
        // from a stored true.
        System.out.println("  stored isFirstStart: "
                + (base.contains("isFirstStart") ? base.getBoolean("isFirstStart", true) : "nothing stored"));
        System.out.println("  process killed: " + ShadowProcess.wasKilled(Process.myPid()));
        // Without this reset getLatestDialog() would still return the dialog just pressed, and the
        // next launch would report it as its own.
        ShadowDialog.reset();
        launch("Next start");
    }

    private static AlertDialog launch(String label) {
        // setup() drives the full create, start and resume sequence, so whatever the activity
        // shows at launch exists before the dialog is read.
        Robolectric.buildActivity(UnityToAndroidActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println(label + ": " + (dialog == null ? "no dialog, initSdk ran" : "privacy dialog"));
        if (dialog != null) {
            ShadowAlertDialog shown = (ShadowAlertDialog) shadowOf(dialog);
            ShadowWebView web = shadowOf((WebView) shown.getView());
            System.out.println("  title: " + shown.getTitle());
            System.out.println("  cancelable: " + shown.isCancelable());
            System.out.println("  buttons: " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText()
                    + " | " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
            // The dialog's page comes either from a URL or from inline data, so when no URL was
            // loaded the data passed to loadDataWithBaseURL is printed.
            System.out.println("  WebView loads: " + (web.getLastLoadedUrl() != null
                    ? web.getLastLoadedUrl() : web.getLastLoadDataWithBaseURL().data));
        }
        return dialog;
    }
}
