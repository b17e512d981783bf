// Stand-in for the image slider library's page transformation choice (obfuscated as a_2): the
// animation SliderView plays when it moves to another page.
package com.smarteist.autoimageslider;

public enum a_2 {
    /** The new page turns in about its vertical axis, like a card flipped sideways. */
    HORIZONTALFLIPTRANSFORMATION
}
