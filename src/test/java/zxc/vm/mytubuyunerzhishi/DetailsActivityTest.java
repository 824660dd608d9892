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

    private String open(int id, HomeBean homeBean) throws InterruptedException {
        Intent intent = new Intent().putExtra("id", id).putExtra("data", homeBean);
        activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        final TextView body = (TextView) activity.findViewById(R.id.details_txt_context);
        waitFor(() -> body.getText().length() > 0);
        return body.getText().toString();
    }

    private String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    @Test
    public void showsArticleWithoutScriptInfoBarAndHeading() throws InterruptedException {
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
    public void unknownIdKeepsLayoutHeaderAndArticleWithoutHeadingOpens() throws InterruptedException {
        String body = open(0, new HomeBean(13, "哺乳期妈妈怎么吃", "", "2026-11-13", "", "", 6));
        assertEquals(activity.getString(R.string.app_name), text(R.id.detail_txt_title));
        assertEquals("哺乳期妈妈怎么吃", text(R.id.deta_txt_title));
        assertTrue(body.contains("每餐搭配一碗汤，有助于乳汁分泌。"));
        assertFalse(body.contains("来源"));
    }
}
