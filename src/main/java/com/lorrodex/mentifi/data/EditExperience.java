/*
 * Gson model for editing one work-experience entry, with an optional nested resume; @Data
 * generates accessors and value equality, and the nested class also gets an explicit no-arg
 * constructor.
 */
package com.lorrodex.mentifi.data;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class EditExperience {

    @SerializedName("id")
    private long id;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("title")
    private String title;
    /**
     * Months are ints while the matching years are Strings, so the two halves of each date have
     * different types in the JSON.
     */
    @SerializedName("startMonth")
    private int startMonth;
    @SerializedName("startYear")
    private String startYear;
    @SerializedName("endMonth")
    private int endMonth;
    @SerializedName("endYear")
    private String endYear;
    @SerializedName("isCurrentlyWorkhere")
    private boolean isCurrentlyWorkhere;
    @SerializedName("resume")
    private Resume resume;
    @SerializedName("isResumeDeleted")
    private boolean isResumeDeleted;

    @NoArgsConstructor
    @Data
    public static class Resume {

        @SerializedName("fileName")
        private String fileName;
        @SerializedName("mimeType")
        private String mimeType;
        @SerializedName("size")
        private String size;
        @SerializedName("uploadedFile")
        private String uploadedFile;
    }
}
