/*
 * Adapter that turns PlanActivity's plans list into rows, reading the list on every call so the
 * count and rows follow whatever the activity holds at that moment. A recycled convertView is
 * reused instead of inflating a new row, and the picture depends on the catalogid preference, read
 * again for each row.
 */
package com.samsung.fitness.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Fitness.position.R;
import com.samsung.fitness.model.PlanDesc;

/**
 * Lists activity.plans. Each row shows one PlanDesc: its duration as the time and its group number
 * as the group count.
 */
final class PlanItemAdapter extends BaseAdapter {

    final PlanActivity activity;

    @Override
    public final int getCount() {
        return activity.plans.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.plans.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        try {
            PlanDesc planset = (PlanDesc) activity.plans.get(position);
            view = convertView;
            if (convertView == null) {
                view = View.inflate(activity, R.layout.menu_desc_item, null);
            }
            myImageView image = (myImageView) view.findViewById(R.id.iv_pic);
            image.setBackgroundResource(R.drawable.msg_shape);
            // catalogid defaults to 1 when absent; any value outside 1 to 3 sets no image, so a
            // recycled row keeps the picture of the row it showed before.
            int catalogId = activity.prefs.getInt("catalogid", 1);
            if (catalogId == 1) {
                image.setImageResource(R.drawable.list_1);
            } else if (catalogId == 2) {
                image.setImageResource(R.drawable.list_2);
            } else if (catalogId == 3) {
                image.setImageResource(R.drawable.list_3);
            }

            TextView time = (TextView) view.findViewById(R.id.tv_time);
            time.setText(String.valueOf(planset.getDuration()));
            TextView name = (TextView) view.findViewById(R.id.tv_name);
            // Titles number from 1, so position 0 shows the label followed by 1.
            name.setText("鍛煉項目" + (position + 1));
            TextView amount = (TextView) view.findViewById(R.id.tv_count);
            amount.setText("共" + planset.getGroupNum() + "組");

            return view;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }

    }

    PlanItemAdapter(PlanActivity planactivity) {
        super();
        activity = planactivity;
    }

}
