/*
 * Robolectric test of a category screen. It launches ThreeActivity with a title and waits for the
 * worker thread's result to reach the list. It then checks the title, the three row names, and the
 * first row's time and description. Tapping row 1 must start DetailsActivity with category 3 and
 * the bean whose id is 6, and the back arrow must finish the activity.
 */
package zxc.vm.mytubuyunerzhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zxc.vm.mytubuyunerzhishi.model.HomeBean;
import zxc.vm.mytubuyunerzhishi.ui.ThreeActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    /** Runs the main looper until the worker thread's result has reached the views. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, about five seconds in all, and stops as soon
        // as the condition holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Runs the queued main-looper messages, which is where the activity's handler installs
            // the adapter.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the time ran out before the condition held.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsItsTypeAndOpensArticleAndGoesBack() throws InterruptedException {
        Intent intent = new Intent().putExtra("title", "怀孕知识");
        ThreeActivity activity = Robolectric.buildActivity(ThreeActivity.class, intent).setup().get();
        final ListView list = activity.findViewById(R.id.three_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("怀孕知识", ((TextView) activity.findViewById(R.id.title_txt_title)).getText().toString());

        String[] names = {"怀孕早期的信号", "孕期产检时间表", "孕期如何数胎动"};
        ListAdapter adapter = list.getAdapter();
        assertEquals(names.length, adapter.getCount());
        for (int i = 0; i < names.length; i++) {
            // A null convertView makes the adapter inflate a fresh row on each call.
            View row = adapter.getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.item_txt_name)).getText().toString());
        }
        View first = adapter.getView(0, null, list);
        assertEquals("2026-11-05", ((TextView) first.findViewById(R.id.item_txt_time)).getText().toString());
        assertEquals("月经推迟是最常见的早孕信号。", ((TextView) first.findViewById(R.id.item_txt_dec)).getText().toString());

        // Position 1 is the second name, and its bean must carry id 6.
        list.performItemClick(adapter.getView(1, null, list), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("id", 0));
        HomeBean data = (HomeBean) started.getSerializableExtra("data");
        assertEquals(6, data.getId());
        assertEquals(names[1], data.getName());

        activity.findViewById(R.id.title_img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
