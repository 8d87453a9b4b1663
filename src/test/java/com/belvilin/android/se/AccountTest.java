/*
 * Robolectric tests that drive the real login, main and password screens against the server
 * through the helpers MainJobs and StockJobs. The first test checks that a kept login skips the
 * login screen, that fault codes are stored, and that logout asks first and clears the login. The
 * second tries a password reset with three kinds of mistakes, then a real reset, and always
 * restores the old password in a finally block.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;

import com.belvilin.android.se.models.FaultCode;
import com.belvilin.android.se.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The account jobs: the kept login and its fault codes, logging out and resetting one's password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void keptLoginSkipsTheLoginScreenUntilLogout() throws Exception {
        // The assertions below expect this login to leave both the employee and the fault codes
        // stored in AppPreferences.
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        List<String> codes = new ArrayList<>();
        for (FaultCode code : AppPreferences.loadFaultCodes()) {
            codes.add(code.getCode());
        }
        // List equality checks both the codes and their order.
        assertEquals(Arrays.asList("F01", "F02", "F03"), codes);
        LoginActivity login = (LoginActivity) MainJobs.launch();
        // With a login kept, a new LoginActivity finishes straight away and hands on to
        // SEActivity.
        assertTrue(login.isFinishing());
        MainJobs.next(login, SEActivity.class);

        main.drawerLayout.openDrawer(Gravity.START);
        MainJobs.tap(main.navigationView, "Logout");
        assertTrue(MainJobs.dialog().containsAll(Arrays.asList("Logout ?", "Are you sure want to logout?", "No", "Yes")));
        // "No" only closes the dialog, so the main screen must still be running.
        MainJobs.tap(MainJobs.dialogView(), "No");
        assertFalse(main.isFinishing());
        main.drawerLayout.openDrawer(Gravity.START);
        MainJobs.tap(main.navigationView, "Logout");
        MainJobs.tap(MainJobs.dialogView(), "Yes");
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals on the whole flag set means any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        // After logout the stored employee is null, so the next login screen stays open.
        assertNull(AppPreferences.loadLoginData().getEmployee());
        assertFalse(((LoginActivity) MainJobs.launch()).isFinishing());
    }

    /**
     * Fills the three fields and presses submit, as a user would, in that order.
     */
    private static void reset(ResetPasswordActivity screen, String password, String newPassword, String confirm) {
        screen.txtPassword.setText(password);
        screen.newTxtPassword.setText(newPassword);
        screen.confirmNewTxtPassword.setText(confirm);
        screen.btnSubmit.performClick();
    }

    @Test
    public void resetPasswordRefusesMistakesAndTheNewOneLogsIn() throws Exception {
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        main.drawerLayout.openDrawer(Gravity.START);
        MainJobs.tap(main.navigationView, "Change password");
        ResetPasswordActivity screen = MainJobs.next(main, ResetPasswordActivity.class);
        // New password and confirmation differ, which is refused with a toast before any request
        // is sent.
        reset(screen, "Kiran@2024", "Kiran@2025", "Kiran@2026");
        assertEquals("Password don't match!", ShadowToast.getTextOfLatestToast());
        // Matching passwords without a special character are refused, and the dialog explains the
        // rule.
        reset(screen, "Kiran@2024", "kiran2025", "kiran2025");
        assertTrue(MainJobs.dialog().stream().anyMatch(text -> text.startsWith("Password should have at least 1 Special")));
        reset(screen, "Kiran@2023", "Kiran@2025", "Kiran@2025");
        // A wrong current password is refused by the server, so the test waits for the reply
        // dialog.
        StockJobs.waitFor(() -> MainJobs.dialog().contains("The current password is wrong."));
        assertFalse(screen.isFinishing());

        reset(screen, "Kiran@2024", "Kiran@2025", "Kiran@2025");
        StockJobs.waitFor(screen::isFinishing);
        try {
            LoginActivity login = MainJobs.next(screen, LoginActivity.class);
            // The old password must now fail and the new one must log in.
            MainJobs.logIn(login, "kiran", "Kiran@2024");
            StockJobs.waitFor(() -> MainJobs.dialog().contains("Wrong user-name or password."));
            MainJobs.logIn(login, "kiran", "Kiran@2025");
            MainJobs.next(login, SEActivity.class);
        } finally {
            // Runs even when an assertion fails. It sets the password back through the API, with
            // the two fields swapped, so later tests can log in with the original one.
            MainJobs.call("PUT", "operation/resetOwnPassword", "{\"password\": \"Kiran@2025\", \"newPassword\": \"Kiran@2024\"}");
        }
    }
}
