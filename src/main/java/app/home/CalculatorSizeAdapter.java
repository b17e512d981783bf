/*
 * Supplies size labels to an AdapterView. The constructor and setSizes both put a "Select Size"
 * placeholder at position 0, ahead of the real entries. Each row shows the item's getSize text,
 * rows are not recycled, and every row reports id 0.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmefen.easymap.models.CalculatorItem;

import java.util.ArrayList;
import java.util.List;

public class CalculatorSizeAdapter extends BaseAdapter {
    public List<CalculatorItem> sizes = new ArrayList<>();
    public LayoutInflater inflater;

    public CalculatorSizeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        sizes.add(new CalculatorItem("Select Size"));
    }

    /**
     * A null argument leaves only the placeholder, giving a count of 1; otherwise setSizes([S, M])
     * gives a count of 3, with S at position 1.
     */
    public void setSizes(List<CalculatorItem> sizes) {
        if (sizes == null) {
            this.sizes = new ArrayList<>();
            this.sizes.add(new CalculatorItem("Select Size"));
        } else {
            this.sizes = new ArrayList<>();
            this.sizes.add(new CalculatorItem("Select Size"));
            this.sizes.addAll(sizes);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sizes.size();
    }

    @Override
    public Object getItem(int position) {
        return sizes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row returns id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is ignored.
        View view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(((CalculatorItem) sizes.get(position)).getSize());
        return view;
    }
}
