/*
 * Binds a list of HomeBean rows to ListView rows. The count and the items come straight from the
 * list it was given. Each row view is inflated from item_one once, then reused through convertView
 * and refilled with the bean's name, time and description.
 */
package zxc.vm.mytubuyunerzhishi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zxc.vm.mytubuyunerzhishi.R;
import zxc.vm.mytubuyunerzhishi.model.HomeBean;

/**
 * Rows of a category list: each shows an article's name, time and description.
 */
public class Oneadapter extends BaseAdapter {

    private Context context;
    private List<HomeBean> list;

    public Oneadapter(Context context, List<HomeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already has the item_one layout, so only a fresh one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_one, parent, false);
        }
        HomeBean homeBean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_txt_name)).setText(homeBean.getName());
        ((TextView) convertView.findViewById(R.id.item_txt_time)).setText(homeBean.getTime());
        ((TextView) convertView.findViewById(R.id.item_txt_dec)).setText(homeBean.getDec());
        return convertView;
    }
}
