/*
 * Gson body for updating an existing task identified by id and recording who modified it;
 * accessors come from Lombok's @Data.
 */
package com.lorrodex.mentifi.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class EditTaskBody {

    @SerializedName("id")
    private int id;
    @SerializedName("modifiedBySystemUserId")
    private int modifiedBySystemUserId;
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
     * Tag ids here are Long values in a field named tagsList, serialized under the JSON key tags.
     */
    @SerializedName("tags")
    private List<Long> tagsList;
    @SerializedName("isPrivate")
    private boolean isPrivate;
}
