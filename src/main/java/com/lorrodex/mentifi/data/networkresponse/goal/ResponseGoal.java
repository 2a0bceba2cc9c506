package com.lorrodex.mentifi.data.networkresponse.goal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class ResponseGoal {
    @SerializedName("data")
    private List<Data> data;

    /**
     * One goal. Also posted as a sticky EventBus event to the edit screen.
     */
    @lombok.Data
    public static class Data {
        @SerializedName("id")
        private long id;
        @SerializedName("description")
        private String description;
        /**
         * Ids 1 to 5: Easy, Doable, Difficult, Super Hard, Impossible.
         */
        @SerializedName("probability")
        private Probability probability;
        @SerializedName("createdBy")
        private CreatedBy createdBy;
        /**
         * Oldest first; the list screen reads the last entry as the current progress.
         */
        @SerializedName("progressHistories")
        private List<ProgressGoal> progressHistories;
        @SerializedName("tags")
        private List<TaskTag> tags;

        private Data() {}

        public static Data of() {
            return new Data();
        }
    }

    @lombok.Data
    public static class Probability {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        private Probability() {}

        public static Probability of() {
            return new Probability();
        }
    }

    @lombok.Data
    public static class CreatedBy {
        @SerializedName("id")
        private int id;
        @SerializedName("fullName")
        private String fullName;

        private CreatedBy() {}

        public static CreatedBy of() {
            return new CreatedBy();
        }
    }

    /**
     * A to-do tagged on the goal, wrapped like ResponsePendingTask.TaskTag.
     */
    @lombok.Data
    public static class TaskTag {
        @SerializedName("tag")
        private TagItem tag;

        private TaskTag() {}

        public static TaskTag of() {
            return new TaskTag();
        }
    }

    @lombok.Data
    public static class TagItem {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        /**
         * A hidden tag is not shown in the edit screen but is sent back on save. Lombok names the
         * accessor isHidden().
         */
        @SerializedName("isHidden")
        private boolean isHidden;

        private TagItem() {}

        public static TagItem of() {
            return new TagItem();
        }
    }
}
