/*
 * Robolectric tests of UnityToAndroidActivity's first-start consent flow. They check the manifest
 * wiring, the dialog's buttons and title, the two ways the WebView gets its page, link and error
 * handling, and what agreeing or refusing leaves behind. The helpers start the activity through
 * its whole lifecycle, take the newest dialog from ShadowDialog and read the "base" preferences
 * that hold the consent flag. Robolectric gives each test a fresh application and fresh
 * preferences, so the first start() in every test shows the dialog.
 */
package com.valvitro.cardgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.manifest.ActivityData;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UnityToAndroidActivityTest {

    /**
     * setup() runs create, start and resume, so a dialog shown at launch is already registered
     * when this returns.
     */
    private static UnityToAndroidActivity start() {
        return Robolectric.buildActivity(UnityToAndroidActivity.class).setup().get();
    }

    /**
     * Returns the most recently created dialog, or null if none was shown since the last
     * ShadowDialog.reset().
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The dialog's custom view is expected to be the WebView; the cast fails if some other view
     * was set.
     */
    private static WebView webView(AlertDialog dialog) {
        return (WebView) ((ShadowAlertDialog) shadowOf(dialog)).getView();
    }

    private static SharedPreferences base() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("base", Context.MODE_PRIVATE);
    }

    /**
     * Drains the main looper after the click so that dismissal and any posted handler work have
     * run before assertions.
     */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The invocation handler ignores which method is called and always returns mainFrame, so
     * isForMainFrame() answers with the given flag.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    @Test
    public void manifestStartsTheApplicationAndLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof UnityApplication);
        // Parses the source manifest from a path relative to the working directory, so the test
        // needs to run from the module root.
        ActivityData launcher = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null)
                .getActivityData(UnityToAndroidActivity.class.getName());
        // Only the first intent filter is checked for the MAIN action and LAUNCHER category.
        IntentFilterData filter = launcher.getIntentFilters().get(0);
        assertTrue(launcher.isExported() && filter.getActions().contains(Intent.ACTION_MAIN)
                && filter.getCategories().contains(Intent.CATEGORY_LAUNCHER));
        assertNotNull(start());
    }

    @Test
    public void firstStartShowsPrivacyDialogLoadingPrivacyUrl() {
        UnityToAndroidActivity activity = start();
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertFalse(((ShadowAlertDialog) shadowOf(dialog)).getTitle().toString().isEmpty());
        assertEquals("拒绝", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("同意", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        ShadowWebView web = shadowOf(webView(dialog));
        assertEquals(activity.privacyUrl, web.getLastLoadedUrl());
        assertNotNull(web.getWebViewClient());
    }

    @Test
    public void localHtmlModeShowsInlinePage() {
        ActivityController<UnityToAndroidActivity> controller =
                Robolectric.buildActivity(UnityToAndroidActivity.class);
        // The flag is set on the controller's instance before setup() runs the lifecycle, so it is
        // already in place when the dialog is built.
        controller.get().useLocalHtml = true;
        UnityToAndroidActivity activity = controller.setup().get();
        ShadowWebView web = shadowOf(webView(dialog()));
        assertEquals(activity.htmStr, web.getLastLoadDataWithBaseURL().data);
        // Inline mode must not also load a URL, so the last loaded URL stays null.
        assertNull(web.getLastLoadedUrl());
    }

    @Test
    public void linksStayInWebViewAndErrorsReload() {
        start();
        WebView view = webView(dialog());
        WebViewClient client = shadowOf(view).getWebViewClient();
        String link = "https://example.com/terms";
        // Returning true means the client handles the link itself, and the next assertion shows it
        // loads it into the same view.
        assertTrue(client.shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
        // Reloads are counted from a baseline. A sub-frame error then adds nothing, the first
        // main-frame error adds one and the second adds none, so a baseline of 0 ends at 1.
        int reloads = shadowOf(view).getReloadInvocations();
        client.onReceivedError(view, request(false), null);
        client.onReceivedError(view, request(true), null);
        client.onReceivedError(view, request(true), null);
        assertEquals(reloads + 1, shadowOf(view).getReloadInvocations());
    }

    @Test
    public void agreeStoresConsentAndNextStartShowsNoDialog() {
        start();
        AlertDialog dialog = dialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // The default is true, so reading false proves that false was actually stored.
        assertFalse(base().getBoolean("isFirstStart", true));
        // Clears the record of the dismissed dialog, so the null check below reflects only the
        // second launch.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refuseKillsProcessStoresNothingAndDialogReturns() {
        start();
        AlertDialog first = dialog();
        press(first, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(first.isShowing());
        // Under Robolectric the kill is only recorded by ShadowProcess and the test JVM keeps
        // running, which lets the test go on.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(base().contains("isFirstStart"));
        // No reset is needed before this start: the new dialog must be a different object from the
        // first one and showing, which proves refusing stored no consent.
        start();
        AlertDialog second = dialog();
        assertTrue(second != first && second.isShowing());
    }
}
