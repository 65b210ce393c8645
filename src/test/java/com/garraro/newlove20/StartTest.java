/*
 * Checks the consent gate in LauncherActivity. On a first launch a PermissionsDialog is showing.
 * Its privacy link opens the privacy screen while the dialog stays open. Agreeing stores consent,
 * starts MainActivity and finishes the launcher. With consent already stored there is no dialog
 * and MainActivity starts at once. Refusing finishes the launcher with nothing started and no
 * consent stored.
 */
package com.garraro.newlove20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.garraro.newlove20.ui.mime.launcher.LauncherActivity;
import com.garraro.newlove20.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementPreferences;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the consent gate in front of MainActivity. */
public class StartTest extends AppTestCase {

    @Test
    public void firstLaunchAgreeReachesMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());

        // The privacy link sits inside the dialog's text, so it is found by its words on the decor
        // view.
        clickText(dialog.getWindow().getDecorView(), "隐私政策");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra("app_privacy"));

        // The dialog is still open after the link, so the agree button is pressed in the same
        // dialog.
        clickText(dialog.getWindow().getDecorView(), "同意");
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(AgreementPreferences.isAgreed(launcher));
        // MainActivity must also build once consent is stored.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void storedConsentSkipsDialog() {
        // Consent is stored through the application context before the launcher is built.
        AgreementPreferences.setAgreed(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeExitsWithoutConsent() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(AgreementPreferences.isAgreed(launcher));
    }
}
