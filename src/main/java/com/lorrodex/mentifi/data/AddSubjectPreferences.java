/*
 * Holds a mentee-grade preference alongside a list of field-of-study items, with getters and
 * setters; the constructor keeps the list reference it is given, so later changes to that list
 * show through getFieldOfStudies.
 */
package com.lorrodex.mentifi.data;

import java.util.List;

public class AddSubjectPreferences {

    private List<FieldOfStudiesItem> fieldOfStudies;
    private String preferredMenteeGrade;

    public AddSubjectPreferences(List<FieldOfStudiesItem> fieldOfStudies, String preferredMenteeGrade) {
        this.fieldOfStudies = fieldOfStudies;
        this.preferredMenteeGrade = preferredMenteeGrade;
    }

    public List<FieldOfStudiesItem> getFieldOfStudies() {
        return fieldOfStudies;
    }

    public String getPreferredMenteeGrade() {
        return preferredMenteeGrade;
    }

    public void setFieldOfStudies(List<FieldOfStudiesItem> fieldOfStudies) {
        this.fieldOfStudies = fieldOfStudies;
    }

    public void setPreferredMenteeGrade(String preferredMenteeGrade) {
        this.preferredMenteeGrade = preferredMenteeGrade;
    }
}
