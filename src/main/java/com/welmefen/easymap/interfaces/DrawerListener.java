/*
 * Declares one no-argument callback, openDrawer, that an implementing class supplies.
 */
package com.welmefen.easymap.interfaces;

public interface DrawerListener {
    void openDrawer();
}
