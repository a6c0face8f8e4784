/*
 * Pairs an index name with a nullable Double weight; the constructor sets both and the setters can
 * replace either later, with no checks on the values.
 */
package com.belmenex.dumrul.rest.models;

public class IndicesIncluded {

    private String index;
    private Double weight;

    public IndicesIncluded(String index, Double weight) {
        this.index = index;
        this.weight = weight;
    }

    public String getIndex() {
        return index;
    }

    public Double getWeight() {
        return weight;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
