/*
 * Sends a tap on a map card to the MapItemClick handler with that card's MapItem. Both switch
 * branches make the same mapBlockItemClick call, so type 0 and type 1 behave alike.
 */
package app.home;

import android.view.View;

import com.welmefen.easymap.interfaces.MapItemClick;
import com.welmefen.easymap.models.MapItem;

public final class MapItemClickListener implements View.OnClickListener {

  /* 0 when created by MapListAdapter, 1 when created by MapItemAdapter */
  public final int type;
  public final MapItemClick itemClick;
  public final MapItem item;

  public MapItemClickListener(MapItemClick itemClick, MapItem item, int type) {
    this.type = type;
    this.itemClick = itemClick;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        this.itemClick.mapBlockItemClick(this.item);
        return;
      default:
        this.itemClick.mapBlockItemClick(this.item);
        return;
    }
  }
}
