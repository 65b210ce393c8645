/*
 * Checks MainActivity's bottom navigation, home phrase lists and "my" page. The radio buttons and
 * the ViewPager2 follow each other in both directions. The first MainActivity seeds the chat table
 * with four rows, and a second one adds none. Tapping a phrase starts ChatActivity with the phrase
 * as its "type" extra. The personalised switch keeps its state in a new activity, and each "my"
 * entry opens its screen with the expected extras.
 */
package com.garraro.newlove20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyhl.ptqsd.R;
import com.garraro.newlove20.ui.mime.ChatActivity;
import com.garraro.newlove20.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 2, 3 and 10: the bottom tabs, the home tab's phrase lists over the seeded chat table, the "my" page. */
public class HomeTest extends AppTestCase {

    @Test
    public void radioButtonsAndPagerFollowEachOther() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        // rb_three maps to page index 2, rb_my to 3 and rb_one to 0.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
    }

    @Test
    public void phrasesSeedChatTableOnceAndOpenChat() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> db().getChatEntityDao().getCount() > 0);
        // Seeding writes four rows.
        assertEquals(4, db().getChatEntityDao().getCount());

        RecyclerView rv02 = main.findViewById(R.id.rv02);
        // rv02 lists three phrases, and the first of them, "想你了", is sent as the "type" extra.
        assertEquals(3, rv02.getAdapter().getItemCount());
        rv02.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("想你了", chat.getStringExtra("type"));

        // A second MainActivity must not seed again. The sleep gives any second seeding time to
        // run before the count is checked.
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(300);
        assertEquals(4, db().getChatEntityDao().getCount());
    }

    @Test
    public void myPageKeepsSwitchAndOpensScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch personalised = main.findViewById(R.id.st_gxh);
        // The switch starts checked. Turning it off must be seen by a MainActivity built
        // afterwards, so the setting outlives the activity.
        assertTrue(personalised.isChecked());
        personalised.setChecked(false);
        Switch reopened = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.st_gxh);
        assertFalse(reopened.isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());

        main.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ll_mine_message).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        // Terms and privacy open the same screen, told apart by "type". Each passes its bundled
        // asset page under its own key, "app_terms" or "app_privacy".
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals("file:///android_asset/terms.html", terms.getStringExtra("app_terms"));
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra("app_privacy"));
    }
}
