/*
 * Shows one article chosen from a category list. The header text comes from the integer "id"
 * extra, and the article is looked up through the HomeBean passed as "data". A worker thread
 * queries rows whose fid equals that bean's id and posts them to the handler with what = 1. The
 * handler runs on the UI thread, cuts unwanted HTML out of the first row's content and renders it.
 */
package zxc.vm.mytubuyunerzhishi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import zxc.vm.mytubuyunerzhishi.model.HomeBean;
import zxc.vm.mytubuyunerzhishi.model.HoneContextBean;
import zxc.vm.mytubuyunerzhishi.utils.DBManager;

public class DetailsActivity extends AppCompatActivity {

    private TextView detail_txt_title;
    private ImageView details_img_back;
    private TextView deta_txt_title;
    private HtmlTextView details_txt_context;
    String context;
   private HomeBean homeBean;
  private   List<HoneContextBean> honeContextBeanList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
         detail_txt_title = findViewById( R.id.detail_txt_title );
        details_img_back = findViewById( R.id.details_img_back );
        deta_txt_title = findViewById( R.id.deta_txt_title );
        details_txt_context = findViewById( R.id.details_txt_context );
        details_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        Intent intent = getIntent();
          // A missing extra gives 0, which matches no case, so the header keeps the layout's own
          // text.
          int  id=intent.getIntExtra("id",0);
          switch (id){
              case 1:
              detail_txt_title.setText("孕前准备");
              break;
              case 2:
              detail_txt_title.setText("孕前饮食");
              break;
              case 3:
              detail_txt_title.setText("怀孕知识");
              break;
              case 4:
              detail_txt_title.setText("孕妇饮食");
              break;
              case 5:
              detail_txt_title.setText("产后知识");
              break;
              case 6:
              detail_txt_title.setText("产后饮食");
              break;
          }
          // Must be non-null, because the worker thread reads its id to build the query.
          homeBean=(HomeBean)intent.getSerializableExtra("data");
     new Thread(new Runnable() {
         @Override
         public void run() {
             DBManager dbManager = new DBManager(DetailsActivity.this);
             dbManager.openDatabase();
             String[] columns = {"id", "name", "contert", "fid"};
             // Built by concatenation, so the id's decimal text goes straight into the WHERE
             // clause; for example, id 12 gives " fid = 12".
             String selection = " fid = " + homeBean.getId();
             List<HoneContextBean> contextBeans = dbManager.queryBycontext(columns, selection, null);
             dbManager.closeDatabase();
             Message message=new Message();
             message.what=1;
             message.obj=contextBeans;
             handler.sendMessage(message);
         }
     }).start();

    }

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and may touch views; the worker thread only sends to it.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    honeContextBeanList=(List<HoneContextBean>)msg.obj;
                    // Assumes the query returned at least one row, since an empty list throws at
                    // get(0).
                    deta_txt_title.setText(honeContextBeanList.get(0).getName());
                    //去掉网页中的脚本、信息栏和加粗标题
                    int scriptStart=honeContextBeanList.get(0).getContext().indexOf("<script type=\"text/javascript\">");
                    int scriptEnd=honeContextBeanList.get(0).getContext().lastIndexOf("</script>");
                    // When the opening tag is found, a "</script>" must follow it, or lastIndexOf
                    // gives -1 and substring throws. The span removed ends just before the last
                    // closing tag.
                    String script = scriptStart<0 ? "" : honeContextBeanList.get(0).getContext().substring(scriptStart,scriptEnd);
                    context=honeContextBeanList.get(0).getContext().replace(script,"");
                    // Indexes come from the unmodified content, but only the extracted text is
                    // used, and replace finds it again in context.
                    int infoStart=honeContextBeanList.get(0).getContext().indexOf("<div class=\"xinxi\">");
                    int infoEnd=  honeContextBeanList.get(0).getContext().indexOf("</div>",infoStart);
                    String infoBar = infoStart<0 ? "" : honeContextBeanList.get(0).getContext().substring(infoStart,infoEnd);
                    context= context.replace(infoBar,"");
                    if(context.contains("<strong>")){
              // Example: for "a<strong>T</strong>b" the span is "<strong>T", leaving
              // "a</strong>b"; replace drops every copy of that span.
              String str=  context.substring(context.indexOf("<strong>"),context.indexOf("</strong>",context.indexOf("<strong>")));
                              context=  context.replace(str,"");
                    }


                    details_txt_context.setEnabled(false);
                    // HtmlHttpImageGetter loads the images of <img> tags in the HTML over HTTP
                    // into this view.
                    details_txt_context.setHtml(context, new HtmlHttpImageGetter(details_txt_context));
                    details_txt_context.invalidate();
                    break;
            }
        }
    };
}
