/*
 * Backs a Spinner with a list of size labels that starts with "All". The items list is public and
 * mutable, so other code can change the labels. Each row is a fresh simple_list_item_1 showing the
 * label at its position.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Size filter spinner adapter; items are the labels shown, "All" first.
 */
public class PropertySizeAdapter extends BaseAdapter {
    public List<String> items = new ArrayList<>();
    public LayoutInflater inflater;

    public PropertySizeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items.add("All");
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a label only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getDropDownView is not overridden, so BaseAdapter also uses this view for the open
        // dropdown.
        View view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(items.get(position));
        return view;
    }
}
