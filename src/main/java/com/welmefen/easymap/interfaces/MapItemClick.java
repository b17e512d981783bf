/*
 * Declares two callbacks: one receives a single MapItem, the other a whole MapGroupItem.
 */
package com.welmefen.easymap.interfaces;

import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MapItem;

public interface MapItemClick {
    void mapBlockItemClick(MapItem mapItem);
    void seeAllClick(MapGroupItem mapGroupItem);
}
