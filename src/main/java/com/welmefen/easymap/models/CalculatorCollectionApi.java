/*
 * Holds one calculator collection as Gson parses it: calculator_id fills calculatorId, title and
 * category match keys by name, and the calculations array becomes a list of CalculatorItem rows.
 */
package com.welmefen.easymap.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CalculatorCollectionApi {
    @SerializedName(value = "calculator_id")
    private int calculatorId;
    private String title;
    private String category;

    public CalculatorCollectionApi(int calculatorId, String title, String category, List<CalculatorItem> calculatorItems) {
        this.calculatorId = calculatorId;
        this.title = title;
        this.category = category;
        this.calculatorItems = calculatorItems;
    }

    /**
     * Declared after the constructor but still an ordinary field. Gson maps the JSON key
     * calculations onto it, so renaming the field leaves parsing unchanged, while changing the
     * annotation value does not.
     */
    @SerializedName(value = "calculations")
    private List<CalculatorItem> calculatorItems;

    public int getCalculatorId() {
        return calculatorId;
    }

    public List<CalculatorItem> getCalculatorItems() {
        return calculatorItems;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public void setCalculatorId(int calculatorId) {
        this.calculatorId = calculatorId;
    }

    public void setCalculatorItems(List<CalculatorItem> calculatorItems) {
        this.calculatorItems = calculatorItems;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
