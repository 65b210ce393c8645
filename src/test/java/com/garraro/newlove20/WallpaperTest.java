/*
 * Checks MainActivity's third page, whose tabs split the wallpaper table by type, and saving a
 * wallpaper from WallpaperShowActivity. pageCounts opens that page and reads the row count of each
 * of its five child pages in tab order. The seeded table gives two rows to each of the first four
 * tabs and all eight to "微信". Those counts must survive a detached and reattached view and a
 * recreated activity, and each page is capped at 51 rows. Saving writes one file under
 * Pictures/dearxy once storage permission is granted. A failed fetch or a refused permission shows
 * a failure toast and writes nothing.
 */
package com.garraro.newlove20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyhl.ptqsd.R;
import com.garraro.newlove20.entitys.WallpaperEntity;
import com.garraro.newlove20.ui.mime.main.MainActivity;
import com.garraro.newlove20.ui.mime.main.fra.ThreeMainFragment;
import com.garraro.newlove20.ui.mime.wallpaper.WallpaperShowActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 8 and 9: the wallpaper tabs over the seeded table, and saving one. */
public class WallpaperTest extends AppTestCase {

    /**
     * Both storage permissions, in the order that the two denial results at the end line up with.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Opens the wallpaper tab and returns each page's row count, in tab order. */
    private static List<Integer> pageCounts(MainActivity main) throws Exception {
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id. So "f2" is
        // the third main page, and "f0" to "f4" are its five child pages.
        main.findViewById(R.id.rb_three).performClick();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 5);
        ViewPager2 pager = main.findViewById(R.id.viewpage);
        // The loop below looks up every child page by its tag, so all five must exist after this
        // jump to the last tab.
        pager.setCurrentItem(4, false);
        ThreeMainFragment three = (ThreeMainFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            assertEquals(new String[]{"情侣", "女生", "男生", "动漫", "微信"}[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText());
            Fragment page = three.getChildFragmentManager().findFragmentByTag("f" + i);
            // Each child page's root view is its RecyclerView.
            RecyclerView recycler = (RecyclerView) page.getView();
            waitFor(() -> recycler.getAdapter().getItemCount() > 0);
            counts.add(recycler.getAdapter().getItemCount());
        }
        return counts;
    }

    /**
     * The row points at a bundled asset, so the save tests can fetch a real image.
     */
    private static WallpaperEntity wallpaper(String type) {
        WallpaperEntity entity = new WallpaperEntity();
        entity.type = type;
        entity.picture = "file:///android_asset/wallpaper/nv.png";
        return entity;
    }

    @Test
    public void tabsListTheirTypeAndOpenTheWallpaper() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first four tabs get two rows each, and "微信" lists all eight, which matches the table
        // count.
        assertEquals(List.of(2, 2, 2, 2, 8), pageCounts(main));
        assertEquals(8, db().getWallpaperDao().count());

        ThreeMainFragment three = (ThreeMainFragment) main.getSupportFragmentManager().getFragments().get(2);
        // "f1" is the "女生" tab, and its first row opens with a wallpaper of type "女".
        RecyclerView girls = (RecyclerView) three.getChildFragmentManager().findFragmentByTag("f1").getView();
        girls.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent show = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("女", ((WallpaperEntity) show.getSerializableExtra("data")).type);
    }

    @Test
    public void tabsComeBackWhenTheViewOrTheActivityIsRecreated() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        pageCounts(controller.get());
        FragmentManager manager = controller.get().getSupportFragmentManager();
        Fragment three = manager.findFragmentByTag("f2");
        // Detaching and attaching destroys and rebuilds the fragment's view but keeps the
        // instance. Recreating the activity afterwards rebuilds everything.
        manager.beginTransaction().detach(three).commitNow();
        manager.beginTransaction().attach(three).commitNow();
        assertEquals(List.of(2, 2, 2, 2, 8), pageCounts(controller.get()));
        controller.recreate();
        assertEquals(List.of(2, 2, 2, 2, 8), pageCounts(controller.get()));
    }

    @Test
    public void pagesStopAtFiftyOneRows() throws Exception {
        // With rows already present no seed is added, so the count is 60 + 3 = 63. "女生" and "微信"
        // then stop at 51, while the other three tabs show their single row.
        db().getWallpaperDao().insert(Collections.nCopies(60, wallpaper("女")));
        db().getWallpaperDao().insert(List.of(wallpaper("情侣"), wallpaper("男"), wallpaper("动漫")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of(1, 51, 1, 1, 51), pageCounts(main));
        assertEquals(63, db().getWallpaperDao().count());
    }

    /**
     * The row goes to the activity as the Serializable "data" extra.
     */
    private static WallpaperShowActivity open(String picture) {
        WallpaperEntity entity = wallpaper("女");
        entity.picture = picture;
        return Robolectric.buildActivity(WallpaperShowActivity.class,
                new Intent().putExtra("data", entity)).setup().get();
    }

    @Test
    public void saveWritesTheFileOnceGranted() throws Exception {
        // Both permissions are granted before the activity opens, so saving needs no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        WallpaperShowActivity show = open("file:///android_asset/wallpaper/nv.png");
        show.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "图片下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        // Exactly one non-empty file is written.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // A second save of the same picture shows "已下载" at once, with no wait.
        show.findViewById(R.id.tv_save).performClick();
        assertEquals("已下载", ShadowToast.getTextOfLatestToast());
        show.findViewById(R.id.iv_title_back).performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void saveFailsWhenFetchFailsOrPermissionIsRefused() throws Exception {
        WallpaperShowActivity missing = open("file:///android_asset/wallpaper/missing.png");
        missing.findViewById(R.id.tv_save).performClick();
        // A missing asset makes the fetch fail, and only the failure toast shows.
        waitFor(() -> "图片下载失败,请重新打开".equals(ShadowToast.getTextOfLatestToast()));

        // The toasts are cleared so the check below can prove that nothing is shown while the
        // permission request is pending.
        ShadowToast.reset();
        WallpaperShowActivity refused = open("file:///android_asset/wallpaper/nv.png");
        refused.findViewById(R.id.tv_save).performClick();
        ShadowActivity shadow = shadowOf(refused);
        waitFor(() -> shadow.getLastRequestedPermission() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The denial is delivered by hand, because Robolectric only records the request and never
        // answers it.
        refused.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        // File.list gives null when the folder does not exist, so nothing was created.
        assertNull(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").list());
    }
}
