package com.lorrodex.mentifi.data.networkresponse.goal;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One entry of a goal's progress history.
 */
@Data
public class ProgressGoal {

    /**
     * Percentage, 0 to 100.
     */
    @SerializedName("progressValue")
    private long progressValue;

    /**
     * Epoch seconds.
     */
    @SerializedName("createdOn")
    private long createdOn;
}
