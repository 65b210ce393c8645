/*
 * Base for Robolectric tests. Subclasses call db() for the shared Room database, waitFor to pump
 * the main looper until a condition holds, and clickText to press views by exact text. After each
 * test, resetSingletons drops the database and Glide.
 */
package com.garraro.newlove20;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garraro.newlove20.dao.DatabaseManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Shared test plumbing: waits for io work to land on the main thread, and a fresh database per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void resetSingletons() throws Exception {
        // The instance field is private static, so reflection is the only way to clear it;
        // renaming that field breaks this reset.
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager db = (DatabaseManager) field.get(null);
        if (db != null) {
            // Without this reset, the next test's db() would return this database, built on the
            // previous test's application. When a test never opened it, the field is null and
            // nothing is closed.
            db.close();
            field.set(null, null);
        }
        // Glide is also a process-wide singleton, and tearing it down keeps its state from
        // carrying into the next test.
        Glide.tearDown();
    }

    protected static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds; work on Schedulers.io() lands there later. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // waitFor gives up with an AssertionError after ten seconds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Sleeping 5 ms between checks lets io threads finish and post their results before
            // the next idle runs them.
            Thread.sleep(5);
        }
    }

    protected static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so the equals check keeps only
        // exact matches, and every exact match is clicked.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
            }
        }
        // Idling runs whatever the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
