/*
 * Serializable value holding four texts. It has no setters or constructor, so its fields are set
 * only by deserialization and otherwise stay null.
 */
package com.pellemex.android.guide.bean;

import java.io.Serializable;

/**
 * 一种水果，由 Gson 从 fruit_data.json 填充
 */
public class FruitBean implements Serializable {

    private String question;
    private String history;
    private String environment;
    private String notes;

    public String getQuestion() {
        return question;
    }

    public String getHistory() {
        return history;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getNotes() {
        return notes;
    }
}
