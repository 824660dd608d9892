/*
 * Lists the articles of category 6 (rows with type = 6) and opens DetailsActivity for the tapped
 * one. onCreate shows the "title" extra as the header. A worker thread then queries the rows and
 * sends them to the handler in a Bundle under key "dd" with what = 1. The handler runs on the UI
 * thread and installs the adapter and the item listener. Tapping row n passes the nth HomeBean as
 * "data" and category id 6 as "id".
 */
package zxc.vm.mytubuyunerzhishi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import zxc.vm.mytubuyunerzhishi.DetailsActivity;
import zxc.vm.mytubuyunerzhishi.R;
import zxc.vm.mytubuyunerzhishi.adapter.Oneadapter;
import zxc.vm.mytubuyunerzhishi.model.HomeBean;
import zxc.vm.mytubuyunerzhishi.utils.DBManager;

public class SixActivity extends AppCompatActivity {

    private ListView six_list;
    private Oneadapter oneadapter;
    private ImageView title_img_back;
    private TextView title_txt_title;
    private String title;

    /**
     * The handler replaces this list wholesale. Until then no item listener is set, so taps never
     * index into the empty list.
     */
    private List<HomeBean> homeBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_six );
        six_list = findViewById( R.id.six_list );
        title_img_back = findViewById( R.id.title_img_back );
        title_txt_title = findViewById( R.id.title_txt_title );
        title_img_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );

        homeBeanList.clear();
        Intent intent = getIntent();
        title = intent.getStringExtra( "title" );
        title_txt_title.setText( title );
        new Thread( new Runnable() {
            @Override
            public void run() {
                DBManager dbManager = new DBManager( SixActivity.this );
                dbManager.openDatabase();
                String[] columns = {"id", "name", "img", "time", "href", "dec", "type"};
                // Same category number as the "id" extra sent to DetailsActivity, which uses it to
                // pick its header text.
                String selection = " type = 6";
                List<HomeBean> homeBeans = dbManager.query( columns, selection, null );
                dbManager.closeDatabase();
                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                // The cast assumes DBManager.query returns a list that implements Serializable,
                // such as ArrayList; otherwise it throws here.
                bundle.putSerializable( "dd", (Serializable) homeBeans );
                message.setData( bundle );
                handler.sendMessage( message );
            }
        } ).start();

    }

    /**
     * Created while the activity is constructed on the main thread, so messages from the worker
     * are handled on the main looper, where views may be changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg );
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    homeBeanList = (List<HomeBean>) bundle.getSerializable( "dd" );
                    oneadapter = new Oneadapter( SixActivity.this, homeBeanList );
                    six_list.setAdapter( oneadapter );
                    six_list.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent( SixActivity.this, DetailsActivity.class );
                            // position indexes the same list the adapter was built from, so row n
                            // gives homeBeanList.get(n). HomeBean travels as a Serializable extra,
                            // which DetailsActivity casts back.
                            intent.putExtra( "data", homeBeanList.get( position ) );
                            intent.putExtra( "id", 6 );
                            startActivity( intent );
                        }
                    } );
                    break;
            }
        }
    };
}
