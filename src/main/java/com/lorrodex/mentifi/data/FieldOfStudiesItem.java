package com.lorrodex.mentifi.data;

/**
 * A subject a mentor prefers, sent inside AddSubjectPreferences as {"id": ..., "otherName": ...}.
 * Equality is by reference: the screens remove the very instances they added.
 */
public class FieldOfStudiesItem {

    private String id;
    private String otherName;

    public FieldOfStudiesItem(String id, String otherName) {
        this.id = id;
        this.otherName = otherName;
    }

    public String getId() {
        return id;
    }

    public String getOtherName() {
        return otherName;
    }
}
