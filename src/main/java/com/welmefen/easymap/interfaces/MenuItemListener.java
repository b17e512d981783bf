/*
 * Declares one callback that passes a MenuItem to whatever class implements it.
 */
package com.welmefen.easymap.interfaces;

import com.welmefen.easymap.models.MenuItem;

public interface MenuItemListener {
    void openMenuItem(MenuItem menuItem);
}
