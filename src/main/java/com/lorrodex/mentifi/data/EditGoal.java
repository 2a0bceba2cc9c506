/*
 * Gson body for editing a goal, carrying its text, a probability id, both user ids and tag ids;
 * Lombok's @Data generates the accessors.
 */
package com.lorrodex.mentifi.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class EditGoal {

    @SerializedName("description")
    private String description;
    @SerializedName("probabilityId")
    private int probabilityId;
    @SerializedName("toSystemUserId")
    private int toSystemUserId;
    @SerializedName("fromSystemUserId")
    private int fromSystemUserId;
    @SerializedName("tags")
    private List<Integer> tags;
}
