/*
 * Declares a class holding one private boolean, with no accessors or methods.
 */
package com.welmefen.easymap.models;

public class MapShimmer {
    private boolean loading;
}
