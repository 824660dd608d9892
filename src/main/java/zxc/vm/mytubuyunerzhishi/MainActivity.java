/*
 * Home screen with six tiles. Each click opens the list activity for one category and passes that
 * category's title as the "title" extra. All six tiles share this activity as their click
 * listener, and onClick dispatches on the clicked view's id. The six titles are the same strings
 * DetailsActivity shows for ids 1 to 6.
 */
package zxc.vm.mytubuyunerzhishi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import zxc.vm.mytubuyunerzhishi.ui.FiveActivity;
import zxc.vm.mytubuyunerzhishi.ui.FourActivity;
import zxc.vm.mytubuyunerzhishi.ui.OneActivity;
import zxc.vm.mytubuyunerzhishi.ui.SixActivity;
import zxc.vm.mytubuyunerzhishi.ui.ThreeActivity;
import zxc.vm.mytubuyunerzhishi.ui.TwoActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout main_layout_1;
    private LinearLayout main_layout_2;
    private LinearLayout main_layout_3;
    private LinearLayout main_layout_4;
    private LinearLayout main_layout_5;
    private LinearLayout main_layout_6;
    /**
     * Reused by every click; each branch replaces it before starting the activity.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_main );
        main_layout_1 = findViewById( R.id.main_layout_1 );
        main_layout_2 = findViewById( R.id.main_layout_2 );
        main_layout_3 = findViewById( R.id.main_layout_3 );
        main_layout_4 = findViewById( R.id.main_layout_4 );
        main_layout_5 = findViewById( R.id.main_layout_5 );
        main_layout_6 = findViewById( R.id.main_layout_6 );
        // This registration routes taps into onClick below; a tile left out here would not react.
        main_layout_1.setOnClickListener(this);
        main_layout_2.setOnClickListener(this);
        main_layout_3.setOnClickListener(this);
        main_layout_4.setOnClickListener(this);
        main_layout_5.setOnClickListener(this);
        main_layout_6.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
// Tiles 1 to 6 map in order to OneActivity through SixActivity; any other view id does nothing.
switch (v.getId()){
    case R.id.main_layout_1:
           intent=new Intent(MainActivity.this,OneActivity.class);
        // The target list activity reads this extra for its header text.
        intent.putExtra("title","孕前准备");
           startActivity(intent);
        break;
    case R.id.main_layout_2:
        intent=new Intent(MainActivity.this,TwoActivity.class);
        intent.putExtra("title","孕前饮食");
        startActivity(intent);
        break;
    case R.id.main_layout_3:
        intent=new Intent(MainActivity.this,ThreeActivity.class);
        intent.putExtra("title","怀孕知识");
        startActivity(intent);
        break;
    case R.id.main_layout_4:
        intent=new Intent(MainActivity.this,FourActivity.class);
        intent.putExtra("title","孕妇饮食");
        startActivity(intent);
        break;
    case R.id.main_layout_5:
        intent=new Intent(MainActivity.this,FiveActivity.class);
        intent.putExtra("title","产后知识");
        startActivity(intent);
        break;
    case R.id.main_layout_6:
        intent=new Intent(MainActivity.this,SixActivity.class);
        intent.putExtra("title","产后饮食");
        startActivity(intent);
        break;
}

    }
}
