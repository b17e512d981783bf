/*
 * Declares one no-argument callback, goToCalculator, for an implementing class to supply.
 */
package com.welmefen.easymap.interfaces;

public interface CalculatorLinkListener {
    void goToCalculator();
}
