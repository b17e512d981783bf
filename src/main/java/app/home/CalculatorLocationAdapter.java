/*
 * Supplies location titles to an AdapterView. The constructor and setLocations both put a "Select
 * Location" placeholder at position 0, ahead of the real entries. Rows are not recycled, and every
 * row reports the same id.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmefen.easymap.models.CalculatorCollection;

import java.util.ArrayList;
import java.util.List;

public class CalculatorLocationAdapter extends BaseAdapter {
    public List<CalculatorCollection> locations = new ArrayList<>();

    public LayoutInflater inflater;

    public CalculatorLocationAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // The placeholder makes the count 1 before any locations are set.
        this.locations.add(new CalculatorCollection("Select Location"));
    }

    /**
     * Builds a fresh list with the placeholder first, so argument index n appears at position n+1;
     * setLocations([A, B]) gives a count of 3, and a null argument throws from addAll.
     */
    public void setLocations(List<CalculatorCollection> locations) {
        this.locations = new ArrayList<>();
        this.locations.add(new CalculatorCollection("Select Location"));
        this.locations.addAll(locations);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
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
        textView.setText(locations.get(position).getTitle());
        return view;
    }
}
