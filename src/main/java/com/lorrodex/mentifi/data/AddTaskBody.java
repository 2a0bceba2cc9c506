/*
 * Gson request body for creating a task, with Lombok's @Data supplying accessors, equals, hashCode
 * and toString for every field.
 */
package com.lorrodex.mentifi.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AddTaskBody {

    @SerializedName("fromSystemUserId")
    private int fromSystemUserId;

    @SerializedName("toSystemUserId")
    private int toSystemUserId;

    @SerializedName("subject")
    private String subject;

    @SerializedName("status")
    private String status;

    @SerializedName("priority")
    private String priority;

    @SerializedName("dueDate")
    private long dueDate;

    @SerializedName("assignedToSystemUserId")
    private int assignedToSystemUserId;

    /**
     * The Java field is tagsList, but Gson reads and writes it under the JSON key tags.
     */
    @SerializedName("tags")
    private List<Integer> tagsList;

    @SerializedName("isPrivate")
    private boolean isPrivate;

}
