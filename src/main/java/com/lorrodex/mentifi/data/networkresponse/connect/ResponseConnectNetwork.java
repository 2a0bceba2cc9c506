/*
 * Gson target for a list of network users, each carrying names, photo, flag, rejection and connect
 * states, a skill goal and a list of subject preferences. Lombok @Data on all three classes
 * supplies accessors, equals, hashCode and toString. The nested classes hide their no-argument
 * constructors, so code creates empty instances through of() and fills them with setters, while
 * Gson can still reach the private constructors when parsing.
 */
package com.lorrodex.mentifi.data.networkresponse.connect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class ResponseConnectNetwork {

    @SerializedName("data")
    private List<Data> data;

    @lombok.Data
    public static class Data {
        private Data() {

        }

        public static Data of() {
            return new Data();
        }

        @SerializedName("systemUserId")
        private long systemUserId;

        @SerializedName("firstName")
        private String firstName;

        @SerializedName("lastName")
        private String lastName;

        @SerializedName("profilePhoto")
        private String profilePhoto;

        @SerializedName("flag")
        private String flag;

        /**
         * Lombok names the getters of these is-prefixed booleans isRejected() and
         * isAbleToConnect(), with setters setRejected() and setAbleToConnect().
         */
        @SerializedName("isRejected")
        private boolean isRejected;

        @SerializedName("isAbleToConnect")
        private boolean isAbleToConnect;

        @SerializedName("skillGoal")
        private String skillGoal;

        @SerializedName("preferredName")
        private String preferredName;

        /**
         * The JSON key subjectPreferences fills this list, and each entry keeps only its
         * fieldOfStudy value.
         */
        @SerializedName("subjectPreferences")
        private List<Subject> subjects;
    }

    @lombok.Data
    public static class Subject {
        private Subject() {

        }

        public static Subject of() {
            return new Subject();
        }

        @SerializedName("fieldOfStudy")
        private String preferences;
    }
}
