/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.welmefen.easymap.models;

public class MidBannerShimmer {
}
