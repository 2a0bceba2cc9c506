/*
 * Lists five connection actions, each paired with a capitalized label returned by getConType.
 */
package com.lorrodex.mentifi.utils;

public enum ConnectionPostType {

    REQUEST("Request"),
    ACCEPT("Accept"),
    REJECT("Reject"),
    CANCEL("Cancel"),
    REMOVE("Remove");


    private String conType;

    ConnectionPostType(String conType) {
        this.conType = conType;
    }

    public String getConType() {
        return conType;
    }

}
