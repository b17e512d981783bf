// Stand-in for the image slider library's page transformation choice: the animation SliderView
// plays when it moves to another page.
package com.smarteist.autoimageslider;

/**
 * The library's enum offers many more page animations; this stub keeps one.
 */
public enum SliderAnimations {
    /** The new page turns in about its vertical axis, like a card flipped sideways. */
    HORIZONTALFLIPTRANSFORMATION
}
