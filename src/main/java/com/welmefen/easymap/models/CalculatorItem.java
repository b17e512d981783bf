/*
 * Holds one row of calculator figures read by Gson, identified by a size string. Every charge is
 * kept as text rather than a number, so any arithmetic on these values first has to parse the
 * strings. It reads the same calculator_id key name that CalculatorCollectionApi uses.
 */
package com.welmefen.easymap.models;

import com.google.gson.annotations.SerializedName;

public class CalculatorItem{
    /**
     * Set only by Gson from an "id" key or through setId; neither constructor assigns it, so
     * otherwise it stays 0.
     */
    private int id;
    /**
     * Read from a key named size; the other unannotated fields also match keys by their own names.
     */
    private String size;
    /**
     * Each charge from here down keeps the raw JSON text, so a transfer_fee of "1500" stays the
     * string "1500".
     */
    @SerializedName(value = "transfer_fee")
    private String transferFee;
    @SerializedName(value = "stamp_duty")
    private String stampDuty;

    @SerializedName(value = "advance_income_tax")
    private String advanceIncomeTax;
    @SerializedName(value = "calculator_id")
    private int calculatorId;
    @SerializedName(value = "capital_gain_tax")
    private String capitalGainTax;
    @SerializedName(value = "ndc_charges")
    private String ndcCharges;
    @SerializedName(value = "possession_charges")
    private String possessionCharges;
    @SerializedName(value = "utility_connection")
    private String utilityConnection;

    /**
     * The parameter order is calculatorId first, then size, then the seven charges. Because all
     * but the first are Strings, swapping two of them still compiles, so callers must follow this
     * exact order. id is left at 0.
     */
    public CalculatorItem(int calculatorId, String size, String transferFee, String stampDuty, String advanceIncomeTax, String capitalGainTax, String ndcCharges, String possessionCharges, String utilityConnection) {
        this.calculatorId = calculatorId;
        this.size = size;
        this.transferFee = transferFee;
        this.stampDuty = stampDuty;
        this.advanceIncomeTax = advanceIncomeTax;
        this.capitalGainTax = capitalGainTax;
        this.ndcCharges = ndcCharges;
        this.possessionCharges = possessionCharges;
        this.utilityConnection = utilityConnection;
    }
    /**
     * Creates a row with only size set; every charge getter returns null and both ids are 0.
     */
    public CalculatorItem(String size) {
        this.size = size;
    }
    public String getAdvanceIncomeTax() {
        return advanceIncomeTax;
    }
    public int getCalculatorId() {
        return calculatorId;
    }
    public String getCapitalGainTax() {
        return capitalGainTax;
    }
    public int getId() {
        return id;
    }
    public String getNdcCharges() {
        return ndcCharges;
    }

    public String getPossessionCharges() {
        return possessionCharges;
    }

    public String getSize() {
        return size;
    }

    public String getStampDuty() {
        return stampDuty;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public String getUtilityConnection() {
        return utilityConnection;
    }

    public void setAdvanceIncomeTax(String advanceIncomeTax) {
        this.advanceIncomeTax = advanceIncomeTax;
    }

    public void setCalculatorId(int calculatorId) {
        this.calculatorId = calculatorId;
    }

    public void setCapitalGainTax(String capitalGainTax) {
        this.capitalGainTax = capitalGainTax;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNdcCharges(String ndcCharges) {
        this.ndcCharges = ndcCharges;
    }

    public void setPossessionCharges(String possessionCharges) {
        this.possessionCharges = possessionCharges;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStampDuty(String stampDuty) {
        this.stampDuty = stampDuty;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public void setUtilityConnection(String utilityConnection) {
        this.utilityConnection = utilityConnection;
    }
}
