// Replacement for the maker's framework (com.viterbi.common, not served): one choice of a pop-up.
package com.viterbi.common.entity;

public class SelectEntity {
    private final String name;
    private final String value;

    public SelectEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
