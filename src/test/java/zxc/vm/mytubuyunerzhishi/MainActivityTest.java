/*
 * Checks that the launcher intent opens MainActivity. Each of its six tiles must show its category
 * title as its first child and, when clicked, start the matching list screen with that title as
 * the "title" extra.
 */
package zxc.vm.mytubuyunerzhishi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zxc.vm.mytubuyunerzhishi.ui.FiveActivity;
import zxc.vm.mytubuyunerzhishi.ui.FourActivity;
import zxc.vm.mytubuyunerzhishi.ui.OneActivity;
import zxc.vm.mytubuyunerzhishi.ui.SixActivity;
import zxc.vm.mytubuyunerzhishi.ui.ThreeActivity;
import zxc.vm.mytubuyunerzhishi.ui.TwoActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeAndEachTileStartsItsCategory() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // The three arrays are aligned by index: tile i, screen i and title i belong together.
        int[] tiles = {R.id.main_layout_1, R.id.main_layout_2, R.id.main_layout_3,
                R.id.main_layout_4, R.id.main_layout_5, R.id.main_layout_6};
        Class<?>[] screens = {OneActivity.class, TwoActivity.class, ThreeActivity.class,
                FourActivity.class, FiveActivity.class, SixActivity.class};
        String[] titles = {"孕前准备", "孕前饮食", "怀孕知识", "孕妇饮食", "产后知识", "产后饮食"};
        for (int i = 0; i < tiles.length; i++) {
            ViewGroup tile = activity.findViewById(tiles[i]);
            // The label is taken to be the tile's first child view.
            assertEquals(titles[i], ((TextView) tile.getChildAt(0)).getText().toString());
            tile.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("title"));
        }
    }
}
