/*
 * Robolectric tests for the article screen. Each test opens DetailsActivity with an "id" category
 * and a "data" bean, waits until the body view has text, and checks the header, the article title
 * and which passages the body keeps. The header follows the id and falls back to the app name for
 * 0. None of the bodies may contain "来源", and the first body must also lack the heading and
 * "share".
 */
package zxc.vm.mytubuyunerzhishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zxc.vm.mytubuyunerzhishi.CategoryActivityTest.waitFor;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zxc.vm.mytubuyunerzhishi.model.HomeBean;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    private DetailsActivity activity;

    /**
     * Replaces the activity field on each call, so text() reads whichever activity was opened
     * last.
     */
    private String open(int id, HomeBean homeBean) throws InterruptedException {
        Intent intent = new Intent().putExtra("id", id).putExtra("data", homeBean);
        activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        final TextView body = activity.findViewById(R.id.details_txt_context);
        // Waits until the rendered body has text, which marks the load as done.
        waitFor(() -> body.getText().length() > 0);
        return body.getText().toString();
    }

    private String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    @Test
    public void showsArticleWithoutScriptInfoBarAndHeading() throws InterruptedException {
        // Category 3 with list id 5; the header should be the category title, and the body must
        // not repeat the heading.
        String body = open(3, new HomeBean(5, "怀孕早期的信号", "", "2026-11-05", "", "", 3));
        assertEquals("怀孕知识", text(R.id.detail_txt_title));
        assertEquals("怀孕早期的信号", text(R.id.deta_txt_title));
        assertTrue(body.contains("除了月经推迟，还可能出现恶心和乏力。"));
        assertTrue(body.contains("用早孕试纸可以在家初步检测。"));
        assertTrue(body.contains("确认怀孕后要尽快到医院建档。"));
        assertFalse(body.contains("share"));
        assertFalse(body.contains("来源"));
        assertFalse(body.contains("怀孕早期的信号"));

        activity.findViewById(R.id.details_img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void articlesWithoutScriptOrInfoBarOpen() throws InterruptedException {
        String body = open(6, new HomeBean(12, "月子里的饮食原则", "", "2026-11-12", "", "", 6));
        assertTrue(body.contains("产后饮食以易消化的食物为主。"));
        assertTrue(body.contains("多吃蔬菜水果，预防便秘。"));
        assertFalse(body.contains("来源"));

        // Opens a second screen within the same test, and the activity field now points at it.
        body = open(5, new HomeBean(11, "产后何时开始运动", "", "2026-11-11", "", "", 5));
        assertTrue(body.contains("适当活动有助于身体恢复。"));
        assertTrue(body.contains("剖宫产妈妈要等伤口愈合。"));
        assertFalse(body.contains("share"));
    }

    @Test
    public void unknownIdKeepsHeaderAndArticleWithEarlierDivAndNoHeadingOpens() throws InterruptedException {
        // Id 0 has no category title, so the header falls back to app_name while the article still
        // loads.
        String body = open(0, new HomeBean(13, "哺乳期妈妈怎么吃", "", "2026-11-13", "", "", 6));
        assertEquals(activity.getString(R.string.app_name), text(R.id.detail_txt_title));
        assertEquals("哺乳期妈妈怎么吃", text(R.id.deta_txt_title));
        assertTrue(body.contains("哺乳期要多喝温水。"));
        assertTrue(body.contains("每餐搭配一碗汤，有助于乳汁分泌。"));
        assertFalse(body.contains("来源"));
    }
}
