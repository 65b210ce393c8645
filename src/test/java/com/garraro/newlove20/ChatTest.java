/*
 * Checks the chat screens in Robolectric, three ways. The first test taps a phrase on
 * MainActivity's home list and builds ChatActivity from the intent MainActivity tried to start. It
 * then checks the phrase's title, its groups and lines, each line's avatar, copying a line, and
 * the back button. The second test fills the chat table itself and opens ChatActivity for type
 * "A". The third taps a tool icon and checks the guide that HomeTabShowActivity shows.
 * ChatActivity nests one RecyclerView of lines inside each item of its outer RecyclerView of
 * groups, and the two helpers reach into that nesting.
 */
package com.garraro.newlove20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyhl.ptqsd.R;
import com.garraro.newlove20.entitys.ChatEntity;
import com.garraro.newlove20.ui.mime.ChatActivity;
import com.garraro.newlove20.ui.mime.HomeTabShowActivity;
import com.garraro.newlove20.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Jobs 4 and 5: the chat lines of a tapped phrase, and the guides behind the tool icons. */
public class ChatTest extends AppTestCase {

    /**
     * Returns the inner list of lines held by one group's item. RecyclerView's
     * findViewHolderForAdapterPosition gives null for a position that has not been laid out, so
     * this works only for groups that are already bound.
     */
    private static RecyclerView lines(RecyclerView groups, int group) {
        return groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recycler);
    }

    /**
     * For example, line(groups, 0, 1) is the item view of the second line in the first group.
     */
    private static View line(RecyclerView groups, int group, int line) {
        return lines(groups, group).findViewHolderForAdapterPosition(line).itemView;
    }

    @Test
    public void tappedPhraseListsItsLinesWithAvatarsAndCopy() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The phrase lists read the chat table, so it must hold rows before the tap. Position 1 of
        // rv04 is the phrase "看电影", as the title check below shows.
        waitFor(() -> db().getChatEntityDao().getCount() > 0);
        ((RecyclerView) main.findViewById(R.id.rv04)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric does not start activities itself. The intent that the click produced is
        // taken from the shadow, so its extras reach ChatActivity.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView groups = chat.findViewById(R.id.recycler);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);

        assertEquals("看电影", ((TextView) chat.findViewById(R.id.tv_title_str)).getText().toString());
        assertEquals(1, groups.getAdapter().getItemCount());
        // This phrase has one group of two lines: a line from the woman, then the reply.
        assertEquals(2, lines(groups, 0).getAdapter().getItemCount());
        View female = line(groups, 0, 0);
        assertEquals("女：新上映的电影很好看，一起去看电影吧", ((TextView) female.findViewById(R.id.tv_content)).getText().toString());
        // getCreatedFromResId tells which mipmap the drawable came from. The first line's avatar
        // is aa_cs_ic10 and the second line's is aa_cs_ic7.
        assertEquals(R.mipmap.aa_cs_ic10, shadowOf(((ImageView) female.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.aa_cs_ic7, shadowOf(((ImageView) line(groups, 0, 1).findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

        // The copy keeps the whole line, including its "女：" prefix, as the clip's first item, and
        // the success toast follows.
        female.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("女：新上映的电影很好看，一起去看电影吧", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        chat.findViewById(R.id.iv_title_back).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void groupsWithAQuoteBeforeThePhraseAreDropped() throws Exception {
        // This row has three groups. The first group starts with a line holding quote marks, the
        // second starts with the plain "A2", and the third holds a single line. Its type is left
        // unset.
        ChatEntity entity = new ChatEntity();
        entity.stringList = Arrays.asList(Arrays.asList("说\"你好\"", "A1"), Arrays.asList("A2", "引\"号\""),
                Collections.singletonList("无关"));
        db().getChatEntityDao().insert(Collections.singletonList(entity));
        ChatEntity empty = new ChatEntity();
        // A second row carries type "A", the type the intent asks for, but has no lines.
        empty.type = "A";
        db().getChatEntityDao().insert(Collections.singletonList(empty));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("type", "A")).setup().get();
        RecyclerView groups = chat.findViewById(R.id.recycler);
        waitFor(() -> groups.getAdapter() != null);
        // Only the group that starts with "A2" is expected on screen. The group led by a quoted
        // line and the one-line group are both gone.
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals(2, lines(groups, 0).getAdapter().getItemCount());
        View noPrefix = line(groups, 0, 0);
        assertEquals("A2", ((TextView) noPrefix.findViewById(R.id.tv_content)).getText().toString());
        // "A2" has no speaker prefix, and its avatar view is expected to be hidden.
        assertEquals(View.GONE, noPrefix.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void toolIconOpensItsGuide() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_tool_three).performClick();
        HomeTabShowActivity guide = Robolectric.buildActivity(HomeTabShowActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = guide.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);

        assertEquals("要照片", ((TextView) guide.findViewById(R.id.tv_title_str)).getText().toString());
        assertEquals("自然地请对方分享照片", title.getText().toString());
        // The content shows the tip's heading, then a newline, then its text.
        assertEquals("先分享自己的\n先发一张自己的日常照片今天的晚霞好美，你那边呢？",
                ((TextView) guide.findViewById(R.id.tv_content)).getText().toString());
        guide.findViewById(R.id.iv_title_back).performClick();
        assertTrue(guide.isFinishing());
    }
}
