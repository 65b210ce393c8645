/*
 * Checks the 合盘 form on MainActivity and the TestMainActivity result screen. Within each side, the
 * two gender options exclude each other. The start button raises a toast for the first missing
 * field, in the order own name, partner's name, own birth date, partner's birth date, and opens
 * nothing. Once all four are filled, it starts TestMainActivity. The result test builds
 * TestMainActivity on its own and checks that a random entry is shown and that retest draws
 * another.
 */
package com.garraro.newlove20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyhl.ptqsd.R;
import com.garraro.newlove20.ui.mime.TestMainActivity;
import com.garraro.newlove20.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs 6 and 7: the 合盘 form, and the result screen it opens. */
public class HePanTest extends AppTestCase {

    /**
     * Clicking the field opens the date dialog. Two parents up from its confirm button is the
     * layout whose second child is the DatePicker. The month is zero-based, so (2000, 0, 5) shows
     * "2000-01-05" and (1999, 11, 31) shows "1999-12-31". Confirm must also close the dialog.
     */
    private static void pickDate(MainActivity main, int field, int year, int month, int day) {
        main.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View confirm = picker.findViewById(R.id.tv_confirm);
        ((DatePicker) ((ViewGroup) confirm.getParent().getParent()).getChildAt(1)).updateDate(year, month, day);
        confirm.performClick();
        assertFalse(picker.isShowing());
    }

    private static void assertStartToasts(MainActivity main, String toast) {
        // The toasts are cleared first, so a toast left over from an earlier step cannot satisfy
        // the check.
        ShadowToast.reset();
        main.findViewById(R.id.iv_start).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refused start must not have launched anything.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void formAsksForEachFieldInOrderThenOpensTest() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "Man" starts out selected for the user. Tapping "woman" moves the selection, and on the
        // partner's side the last tap wins.
        assertTrue(main.findViewById(R.id.tv_man).isSelected());
        main.findViewById(R.id.tv_woman).performClick();
        assertTrue(main.findViewById(R.id.tv_woman).isSelected());
        assertFalse(main.findViewById(R.id.tv_man).isSelected());
        main.findViewById(R.id.tv_he_woman).performClick();
        main.findViewById(R.id.tv_he_man).performClick();
        assertTrue(main.findViewById(R.id.tv_he_man).isSelected());
        assertFalse(main.findViewById(R.id.tv_he_woman).isSelected());

        // Each step fills one more field, so the toast moves on to the next missing field.
        assertStartToasts(main, "请输入你的名字");
        ((EditText) main.findViewById(R.id.et_name)).setText("小明");
        assertStartToasts(main, "请输入对方的名字");
        ((EditText) main.findViewById(R.id.et_he_name)).setText("小红");
        assertStartToasts(main, "请输入你的出生时间");
        pickDate(main, R.id.tv_birth_day, 2000, 0, 5);
        assertEquals("2000-01-05", ((TextView) main.findViewById(R.id.tv_birth_day)).getText().toString());
        assertStartToasts(main, "请输入对方的出生时间");
        pickDate(main, R.id.tv_he_birth_day, 1999, 11, 31);
        assertEquals("1999-12-31", ((TextView) main.findViewById(R.id.tv_he_birth_day)).getText().toString());
        // Picking the partner's date must leave the user's own date untouched.
        assertEquals("2000-01-05", ((TextView) main.findViewById(R.id.tv_birth_day)).getText().toString());

        main.findViewById(R.id.iv_start).performClick();
        assertEquals(TestMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultShowsARandomEntryAndRetestDrawsAgain() throws Exception {
        TestMainActivity test = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        TextView progress = test.findViewById(R.id.tv_progress);
        TextView msg = test.findViewById(R.id.tv_msg);
        ImageView image = test.findViewById(R.id.image);
        waitFor(() -> progress.getText().length() > 0 && image.getDrawable() != null);
        // progress and msg together must form one of four entries, for example "95%" followed by
        // "天生一对".
        assertTrue(Arrays.asList("95%天生一对", "82%情投意合", "68%慢慢磨合", "75%细水长流").contains(progress.getText() + "" + msg.getText()));
        assertTrue(((TextView) test.findViewById(R.id.tv_result)).getText().length() > 0);

        // Blanking the progress text means the next wait can pass only once retest has written a
        // fresh value.
        progress.setText("");
        test.findViewById(R.id.iv_retest).performClick();
        waitFor(() -> progress.getText().length() > 0);
        assertTrue(progress.getText().toString().endsWith("%"));
        test.findViewById(R.id.iv_finish).performClick();
        assertTrue(test.isFinishing());
    }
}
