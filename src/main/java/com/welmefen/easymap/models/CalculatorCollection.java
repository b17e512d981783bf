package com.welmefen.easymap.models;

/**
 * Stored calculator location; category is "plot", "house" or "commercial", and its size rows are
 * found by calculatorId.
 */
public class CalculatorCollection {

    /**
     * Stays 0 until setId is called; neither constructor sets it.
     */
    private int id;

    private int calculatorId;

    private String title;

    private String category;

    public CalculatorCollection(int calculatorId, String title, String category) {
        this.calculatorId = calculatorId;
        this.title = title;
        this.category = category;
    }

    /**
     * A spinner placeholder with only a title.
     */
    public CalculatorCollection(String title) {
        // The placeholder leaves calculatorId 0 and category null. A size-row lookup by its
        // calculatorId would search for 0.
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCalculatorId() {
        return calculatorId;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }
}
