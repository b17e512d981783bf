/*
 * Fills a RecyclerView with property cards from the public properties list, plus one extra card
 * type for a calculator link, marked by the display title "CALCULATOR_LINK". getItemViewType picks
 * the type, onCreateViewHolder inflates the matching binding, and onBindViewHolder either wires
 * the calculator card to an ActionClickListener or fills a property card. Filling a card turns the
 * Property's string fields into a title, a colour, demand figures and a list of PropertyItem rows
 * chosen by property type. Those rows then go into a nested two-column grid whose span sizes come
 * from PropertySpanSizeLookup. Each bound card's expansion layout is also added to the shared
 * expansionState.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.easymap.R;
import com.welmefen.easymap.interfaces.CalculatorLinkListener;
import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertyItem;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.google.android.material.card.MaterialCardView;

import binding.CalculatorLinkBinding;
import binding.PropertyItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position in getItemViewType and onBindViewHolder, so every entry must be non-null.
     * Calculator link entries live here too and count toward getItemCount.
     */
    public List<Property> properties = new ArrayList<>();
    /**
     * Shared by all cards; every call to onBindViewHolder for a property card adds that card's
     * expansion layout here.
     */
    public ExpansionLayoutCollection expansionState = new ExpansionLayoutCollection();
    /**
     * Passed to a new ActionClickListener each time a calculator card is bound.
     */
    public CalculatorLinkListener calculatorListener;
    /**
     * Returned for every non-calculator entry. It must stay different from VIEW_TYPE_CALCULATOR,
     * because onCreateViewHolder picks the holder class from this value while onBindViewHolder
     * casts by the display title.
     */
    public int propertyViewType = 1;
    private static final int VIEW_TYPE_CALCULATOR = 0;

    public PropertyAdapter2(CalculatorLinkListener calculatorListener) {

        this.calculatorListener = calculatorListener;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than 0 falls through to a property card, so a changed
        // propertyViewType still gets a PropertyViewHolder.
        if (viewType == VIEW_TYPE_CALCULATOR) {
            CalculatorLinkBinding binding =
                    CalculatorLinkBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    );
            return new CalculatorViewHolder(binding);
        }

        PropertyItemBinding binding = PropertyItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PropertyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    // The calculator link entry gets its own view type
    @Override
    public int getItemViewType(int position) {
        Property property = properties.get(position);

        // The null check comes first so equals is never called on null; the match is exact and
        // case-sensitive.
        if (property.getDisplayTitle() != null) {
            if (property.getDisplayTitle().equals("CALCULATOR_LINK")) {
                return VIEW_TYPE_CALCULATOR;
            }
        }

        return propertyViewType; // default type for grid + cards
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Property property = properties.get(position);

        // Uses the same title test as getItemViewType, so the cast matches the holder that
        // onCreateViewHolder built for this position.
        if (property.getDisplayTitle() != null && property.getDisplayTitle().equals("CALCULATOR_LINK")) {
            CalculatorViewHolder cvh = (CalculatorViewHolder) holder;

            // A new listener is attached on each bind; a click calls goToCalculator on the
            // listener given to the constructor.
            cvh.cardView.setOnClickListener(new ActionClickListener(calculatorListener));
            return;
        }

        PropertyViewHolder vh = (PropertyViewHolder) holder;
        Property p = properties.get(position);

        // Counts every entry, calculator links included, so a calculator entry shifts which card
        // is drawn flat.
        int totalItems = properties.size();


        // The card at index 2, or the second-to-last one in lists shorter than 3, is drawn flat
        boolean isSpecialCard = (position == 2 && totalItems >= 3) ||
                (totalItems < 3 && position == totalItems - 2);

        // Worked cases: with 5 entries only position 2 is flat; with 2 entries position 0 is flat;
        // with 1 entry the second test asks for position -1, so no card is flat.
        if (isSpecialCard) {
            vh.resetCardStyle();
        } else {
            // Holders are recycled, so the 4f elevation and the 8-pixel bottom margin must be set
            // again here; without this, a holder flattened at a special position would stay flat
            // at its next position.
            vh.container.setElevation(4f);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 8); // consistent bottom margin
            vh.container.setLayoutParams(params);
        }

        // A fresh list on each bind, since addItem only appends and the holder may be reused; this
        // list is handed to the inner adapter below.
        vh.items = new ArrayList<>();

        // Null size or unit become empty strings, so area is never null; with both missing it is a
        // single space, which is non-empty and so still passes addItem's filter.
        String size = vh.nonNull(p.getSize());
        String unit = vh.nonNull(p.getMetricUnit());


        String area = size + " " + unit;
        String demand = vh.nonNull(p.getDemand());
        // Removes everything but digits and dots, spaces and commas included, so "1,250 Lac" gives
        // "1250".
        String justNumber = demand.replaceAll("[^\\d.]", "").trim();

        // The view called sizeView shows the demand number, not the property size.
        vh.sizeView.setText(justNumber);

        // A demand made of digits and dots only, such as "1.5", is shown in Cr
        if (vh.nonNull(p.getDemand()).replaceAll("[\\d.]", "").trim().equals("")) {
            // A null or empty demand also lands here, giving an empty number and the demand string
            // " Cr", which addItem still accepts.
            vh.unitView.setText("Cr");
            demand = justNumber + " Cr";
        } else {
            // Whatever is left after removing digits and dots becomes the unit: "80 Lac" shows 80
            // with unit "Lac" and gives demand "80 Lac".
            vh.unitView.setText(vh.nonNull(p.getDemand()).replaceAll("[\\d.]", "").trim());
            demand = justNumber + " " + vh.nonNull(p.getDemand()).replaceAll("[\\d.]", "").trim();
        }

        // A null type counts as unknown. The match is case-sensitive and exact, so "Appartment"
        // must be spelled as it is here, and unknown types get an empty title and no fact rows.
        switch (vh.nonNull(p.getType())) {

            // Plot and Commercial Plot build the same title and the same rows and differ only in
            // colour; block "A" with number "12" gives "A Plot 12".
            case "Plot":
                vh.titleView.setText(vh.nonNull(p.getBlock()) + " Plot " + vh.nonNull(p.getNumber()));
                vh.colorTag.setBackgroundColor(vh.context.getResources().getColor(R.color.plot));

                // The order of these calls sets the row order in the inner grid, so the image row,
                // when present, comes first and the fixed "Property Facts" row second.
                vh.addItem("Image", p.getImage(), true);
                vh.addItem("Title", "Property Facts", true);
                vh.addItem("Plot No:", p.getNumber(), false);
                vh.addItem("Block:", p.getBlock(), false);
                // The road row is bulleted only for street names longer than 20 characters; a null
                // street counts as length 0.
                vh.addItem("Road:", p.getStreet(), vh.nonNull(p.getStreet()).length() > 20);
                vh.addItem("Area:", area, false);
                vh.addItem("Demand:", demand, false);
                vh.addItem("Park Face:", p.getParkFace(), false);
                vh.addItem("South Face:", p.getSouthFace(), false);
                vh.addItem("Boulevard:", p.getBoulevard(), false);
                vh.addItem("Corner:", p.getCorner(), false);
                vh.addItem("Street Dead End:", p.getStreetDeadEnd(), false);
                vh.addItem("Extra Land:", p.getExtraLand(), false);
                vh.addItem("Possession Paid:", p.getPossessionPaid(), false);
                vh.addItem("Utilities Paid:", p.getUtilitiesPaid(), false);
                // Location, extra features and details are always passed as bulleted rows.
                vh.addItem("Location:", p.getLocation(), true);
                vh.addItem("Extra Features:", p.getExtraFeature(), true);
                vh.addItem("Property Details:", p.getPropertyDetails(), true);
                break;


            case "Commercial Plot":
                vh.titleView.setText(vh.nonNull(p.getBlock()) + " Plot " + vh.nonNull(p.getNumber()));
                vh.colorTag.setBackgroundColor(vh.context.getResources().getColor(R.color.com_plot));

                vh.addItem("Image", p.getImage(), true);
                vh.addItem("Title", "Property Facts", true);
                vh.addItem("Plot No:", p.getNumber(), false);
                vh.addItem("Block:", p.getBlock(), false);
                vh.addItem("Road:", p.getStreet(), vh.nonNull(p.getStreet()).length() > 20);
                vh.addItem("Area:", area, false);
                vh.addItem("Demand:", demand, false);
                vh.addItem("Park Face:", p.getParkFace(), false);
                vh.addItem("South Face:", p.getSouthFace(), false);
                vh.addItem("Boulevard:", p.getBoulevard(), false);
                vh.addItem("Corner:", p.getCorner(), false);
                vh.addItem("Street Dead End:", p.getStreetDeadEnd(), false);
                vh.addItem("Extra Land:", p.getExtraLand(), false);
                vh.addItem("Possession Paid:", p.getPossessionPaid(), false);
                vh.addItem("Utilities Paid:", p.getUtilitiesPaid(), false);
                vh.addItem("Location:", p.getLocation(), true);
                vh.addItem("Extra Features:", p.getExtraFeature(), true);
                vh.addItem("Property Details:", p.getPropertyDetails(), true);
                break;
            case "Building":
                // Block "A" with number "3" gives "A 3  Floors", with two spaces because the
                // suffix carries its own leading space; only number "1" gives the singular.
                vh.titleView.setText(vh.nonNull(p.getBlock()) + " " + vh.nonNull(p.getNumber()) + " " + (vh.nonNull(p.getNumber()).equals("1") ? " Floor" : " Floors"));
                vh.colorTag.setBackgroundColor(vh.context.getResources().getColor(R.color.shop));

                vh.addItem("Image", p.getImage(), true);
                vh.addItem("Title", "Property Facts", true);
                vh.addItem("Block:", p.getBlock(), false);
                vh.addItem("Road:", p.getStreet(), vh.nonNull(p.getStreet()).length() > 20);
                vh.addItem("Size:", area, false);
                vh.addItem("Demand:", demand, false);
                vh.addItem("Parking Space:", p.getParkingSpace(), false);
                vh.addItem("Electric Meter:", p.getElectricMeter(), false);
                vh.addItem("Bathrooms:", p.getBathrooms(), false);
                vh.addItem("Kitchen:", p.getKitchen(), false);
                vh.addItem("Build Year:", p.getBuildYear(), false);
                vh.addItem("Street Dead End:", p.getStreetDeadEnd(), false);
                vh.addItem("Servant Room:", p.getServantRoom(), false);
                vh.addItem("Gas Meter:", p.getGasMeter(), false);
                vh.addItem("Laundry:", p.getLaundry(), false);
                vh.addItem("Powder Room:", p.getPowderRoom(), false);
                vh.addItem("Store Room:", p.getStoreRoom(), false);
                vh.addItem("Basement:", p.getBasement(), false);
                vh.addItem("Lawn:", p.getLawn(), false);
                vh.addItem("Location:", p.getLocation(), true);
                vh.addItem("Extra Features:", p.getExtraFeature(), true);
                vh.addItem("Property Details:", p.getPropertyDetails(), true);
                break;
            case "Shop":
                // nonNull already maps null to "", so block "A" with a missing or empty number
                // gives "A Ground Floor", and number "2" gives "A 2 Floor".
                vh.titleView.setText(vh.nonNull(p.getBlock()) + " " + ((vh.nonNull(p.getNumber()).equals("") || (p.getNumber() == null)) ? "Ground Floor" : (vh.nonNull(p.getNumber()) + " Floor")));
                vh.colorTag.setBackgroundColor(vh.context.getResources().getColor(R.color.shop));

                vh.addItem("Image", p.getImage(), true);
                vh.addItem("Title", "Property Facts", true);
                vh.addItem("Block:", p.getBlock(), false);
                vh.addItem("Size:", area, false);
                vh.addItem("Road:", p.getStreet(), vh.nonNull(p.getStreet()).length() > 20);
                vh.addItem("Demand:", demand, false);
                vh.addItem("Electric Meter:", p.getElectricMeter(), false);
                vh.addItem("Build Year:", p.getBuildYear(), false);
                vh.addItem("Gas Meter:", p.getGasMeter(), false);
                vh.addItem("Store Room:", p.getStoreRoom(), false);
                vh.addItem("Location:", p.getLocation(), true);
                vh.addItem("Extra Features:", p.getExtraFeature(), true);
                vh.addItem("Property Details:", p.getPropertyDetails(), true);
                break;
            case "Appartment":
                vh.titleView.setText(vh.nonNull(p.getBlock()) + " " + vh.nonNull(p.getNumber()) + " Floor");
                // Appartment and House share this colour and the same fact rows; they differ only
                // in the title and in the label of the number row.
                vh.colorTag.setBackgroundColor(vh.context.getResources().getColor(R.color.house));

                vh.addItem("Image", p.getImage(), true);
                vh.addItem("Title", "Property Facts", true);
                vh.addItem("Apartment No:", p.getNumber(), false);
                vh.addItem("Block:", p.getBlock(), false);
                vh.addItem("Road:", p.getStreet(), vh.nonNull(p.getStreet()).length() > 20);
                vh.addItem("Size:", area, false);
                vh.addItem("Demand:", demand, false);
                vh.addItem("Parking Space:", p.getParkingSpace(), false);
                vh.addItem("Electric Meter:", p.getElectricMeter(), false);
                vh.addItem("Units:", p.getUnits(), false);
                vh.addItem("Bathrooms:", p.getBathrooms(), false);
                vh.addItem("Kitchen:", p.getKitchen(), false);
                vh.addItem("Build Year:", p.getBuildYear(), false);
                vh.addItem("Park Face:", p.getParkFace(), false);
                vh.addItem("South Face:", p.getSouthFace(), false);
                vh.addItem("Boulevard:", p.getBoulevard(), false);
                vh.addItem("Corner:", p.getCorner(), false);
                vh.addItem("Street Dead End:", p.getStreetDeadEnd(), false);
                vh.addItem("Servant Room:", p.getServantRoom(), false);
                vh.addItem("Gas Meter:", p.getGasMeter(), false);
                vh.addItem("Laundry:", p.getLaundry(), false);
                vh.addItem("Powder Room:", p.getPowderRoom(), false);
                vh.addItem("Basement:", p.getBasement(), false);
                vh.addItem("Lawn:", p.getLawn(), false);
                vh.addItem("Location:", p.getLocation(), true);
                vh.addItem("Extra Features:", p.getExtraFeature(), true);
                vh.addItem("Property Details:", p.getPropertyDetails(), true);
                break;
            case "House":
                // The number is used as the bed count: "1" gives "A 1  Bed", and any other value
                // gives the plural.
                vh.titleView.setText(vh.nonNull(p.getBlock()) + " " + vh.nonNull(p.getNumber()) + " " + (vh.nonNull(p.getNumber()).equals("1") ? " Bed" : " Beds"));
                vh.colorTag.setBackgroundColor(vh.context.getResources().getColor(R.color.house));

                vh.addItem("Image", p.getImage(), true);
                vh.addItem("Title", "Property Facts", true);
                vh.addItem("House No:", p.getNumber(), false);
                vh.addItem("Block:", p.getBlock(), false);
                vh.addItem("Road:", p.getStreet(), vh.nonNull(p.getStreet()).length() > 20);
                vh.addItem("Size:", area, false);
                vh.addItem("Demand:", demand, false);
                vh.addItem("Parking Space:", p.getParkingSpace(), false);
                vh.addItem("Electric Meter:", p.getElectricMeter(), false);
                vh.addItem("Units:", p.getUnits(), false);
                vh.addItem("Bathrooms:", p.getBathrooms(), false);
                vh.addItem("Kitchen:", p.getKitchen(), false);
                vh.addItem("Build Year:", p.getBuildYear(), false);
                vh.addItem("Park Face:", p.getParkFace(), false);
                vh.addItem("South Face:", p.getSouthFace(), false);
                vh.addItem("Boulevard:", p.getBoulevard(), false);
                vh.addItem("Corner:", p.getCorner(), false);
                vh.addItem("Street Dead End:", p.getStreetDeadEnd(), false);
                vh.addItem("Servant Room:", p.getServantRoom(), false);
                vh.addItem("Gas Meter:", p.getGasMeter(), false);
                vh.addItem("Laundry:", p.getLaundry(), false);
                vh.addItem("Powder Room:", p.getPowderRoom(), false);
                vh.addItem("Basement:", p.getBasement(), false);
                vh.addItem("Lawn:", p.getLawn(), false);
                vh.addItem("Location:", p.getLocation(), true);
                vh.addItem("Extra Features:", p.getExtraFeature(), true);
                vh.addItem("Property Details:", p.getPropertyDetails(), true);
                break;
            default:
                // An unknown type leaves items empty, and the empty title can still be replaced by
                // a display title below.
                vh.titleView.setText("");
                break;
        }


        // A non-empty display title or subtitle replaces the generated one
        if (p.getDisplayTitle() != null && !(p.getDisplayTitle().equals("")))
            vh.titleView.setText(p.getDisplayTitle());
        else
            vh.titleView.setText(vh.titleView.getText());

        // Without a display subtitle, the card shows area, that is, the size and unit joined by a
        // space.
        if (p.getDisplaySubTitle() != null && !(p.getDisplaySubTitle().equals("")))
            vh.subtitleView.setText(p.getDisplaySubTitle());
        else
            vh.subtitleView.setText(area);

        // The flag badge is shown only when a flag is set
        if (p.getFlag() != null && !(p.getFlag().equals(""))) {
            // Both branches set visibility, because a recycled holder keeps the previous card's
            // state.
            vh.flagView.setVisibility(View.VISIBLE);
            vh.flagView.setText(p.getFlag());
        } else
            vh.flagView.setVisibility(View.GONE);

        // A new inner adapter, layout manager and span lookup are made on every bind, holding only
        // this card's freshly built rows.
        PropertyAdapter propertyAdapter = new PropertyAdapter(vh.items);

        // Span sizes depend on the item view type of the inner adapter
        GridLayoutManager layoutManager = new GridLayoutManager(vh.recyclerView.getContext(), 2);
        // Rows whose inner view type is 2 fill both columns; all other rows take one.
        layoutManager.setSpanSizeLookup(new PropertySpanSizeLookup(vh, propertyAdapter));

        vh.recyclerView.setLayoutManager(layoutManager);
        vh.recyclerView.setHasFixedSize(false);
        vh.recyclerView.setAdapter(propertyAdapter);

        // register the layout with the expansion collection
        expansionState.add(vh.expansionLayout);
    }

    /**
     * Holds the views of one property card. onBindViewHolder writes the public fields, and items
     * must be set before addItem is called.
     */
    public static class PropertyViewHolder extends RecyclerView.ViewHolder {
        public View colorTag;
        public TextView titleView, subtitleView, sizeView, unitView, flagView;
        public RecyclerView recyclerView;
        public ExpansionLayout expansionLayout;
        public LinearLayout container;
        public Context context;
        public List<PropertyItem> items;

        public PropertyViewHolder(PropertyItemBinding binding) {
            super(binding.getRoot());
            // The title, subtitle and demand-number views are backed by binding.block,
            // binding.size and binding.price respectively.
            container = binding.container;
            expansionLayout = binding.expansionLayout;
            colorTag = binding.colorTag;
            titleView = binding.block;
            subtitleView = binding.size;
            sizeView = binding.price;
            unitView = binding.unit;
            recyclerView = binding.propRv;
            flagView = binding.badge;
            // Used for resource lookups such as the colour tags; taken from a view inside the
            // card.
            context = colorTag.getContext();
        }

        // Adds an item unless its value is null, empty or "No"
        public final void addItem(String name, String value, Boolean bulleted) {
            // Only the exact string "No" is skipped, so "no" or "NO" still yields a row; the
            // bulleted flag is passed through as given.
            if (value != null && !value.equals("") && !value.equals("No")) {
                items.add(new PropertyItem(name, value, bulleted));
            }
        }

        // Removes the card's elevation and margins
        public final void resetCardStyle() {
            // Removes the shadow and replaces the layout params, which also resets width and
            // height to WRAP_CONTENT.
            container.setElevation(0f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0); // Reset all margins to zero
            container.setLayoutParams(params);
        }

        /**
         * Returns "" for null, so string building and equals calls in onBindViewHolder never see
         * null.
         */
        public final String nonNull(String val) {
            if (val != null) return val; else return "";
        }
    }

    public static class CalculatorViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardView cardView;

        public CalculatorViewHolder(CalculatorLinkBinding binding) {
            super(binding.getRoot());

            // The whole card is the click target for the calculator link; its listener is attached
            // in onBindViewHolder.
            cardView = binding.calculatorCard;
        }
    }
}
