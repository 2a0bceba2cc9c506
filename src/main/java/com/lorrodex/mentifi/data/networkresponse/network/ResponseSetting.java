/*
 * Maps a program settings reply: a "data" object holding the program name, two permission flags
 * and three numeric limits on pairings and sent requests. Gson fills the fields by reflection;
 * code that builds a Data by hand calls Data.of() and then the setters, since the constructor is
 * private. Equality and hashing cover every setting field, and the outer class compares through
 * its one data reference, so two replies with the same settings are equal.
 */
package com.lorrodex.mentifi.data.networkresponse.network;

import com.google.gson.annotations.SerializedName;

public class ResponseSetting
{
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("programName")
        private String programName;

        /**
         * The flags and limits are primitives, so a key missing from the JSON leaves false or 0
         * rather than null, and a limit of 0 cannot be told apart from an absent one.
         */
        @SerializedName("isMentorAllowedToSearchMentee")
        private boolean isMentorAllowedToSearchMentee;

        @SerializedName("maxNumberMenteeForMentor")
        private int maxNumberMenteeForMentor;

        @SerializedName("maxNumberMentorForMentee")
        private int maxNumberMentorForMentee;

        @SerializedName("maxMenteeRequestedSent")
        private int maxMenteeRequestedSent;

        @SerializedName("isMentorAllowedAddingGoal")
        private boolean isMentorAllowedAddingGoal;

        public void setMaxMenteeRequestedSent(int maxSent) {
            this.maxMenteeRequestedSent = maxSent;
        }

        public void setMaxNumberMenteeForMentor(int max) {
            this.maxNumberMenteeForMentor = max;
        }

        public void setMaxNumberMentorForMentee(int max) {
            this.maxNumberMentorForMentee = max;
        }

        /**
         * Setter names drop the "is" prefix while writing the is-prefixed fields.
         */
        public void setMentorAllowedAddingGoal(boolean enabled) {
            this.isMentorAllowedAddingGoal = enabled;
        }

        public void setMentorAllowedToSearchMentee(boolean enabled) {
            this.isMentorAllowedToSearchMentee = enabled;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public String getProgramName() {
            return programName;
        }

        public boolean isMentorAllowedToSearchMentee() {
            return isMentorAllowedToSearchMentee;
        }

        public int getMaxNumberMenteeForMentor() {
            return maxNumberMenteeForMentor;
        }

        public int getMaxNumberMentorForMentee() {
            return maxNumberMentorForMentee;
        }

        public int getMaxMenteeRequestedSent() {
            return maxMenteeRequestedSent;
        }

        public boolean isMentorAllowedAddingGoal() {
            return isMentorAllowedAddingGoal;
        }

        /**
         * Private, so outside code gets instances only through of(); Gson can still invoke it
         * reflectively when deserialising.
         */
        private Data() {
        }

        public static Data of() {
            return new Data();
        }

        protected boolean canEqual(Object other) {
            return other instanceof Data;
        }

        /**
         * Folds each field in as result = result * 59 + part, using 43 for a null name and 79 or
         * 97 for true or false. For a null name and a true search flag, the first two steps give
         * 1*59+43 = 102 and 102*59+79 = 6097. Int arithmetic wraps silently on overflow, which
         * changes only the hash value.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            String $programName = getProgramName();
            result = result * PRIME + ($programName == null ? 43 : $programName.hashCode());
            result = result * PRIME + (isMentorAllowedToSearchMentee() ? 79 : 97);
            result = result * PRIME + getMaxNumberMenteeForMentor();
            result = result * PRIME + getMaxNumberMentorForMentee();
            result = result * PRIME + getMaxMenteeRequestedSent();
            result = result * PRIME + (isMentorAllowedAddingGoal() ? 79 : 97);
            return result;
        }

        /**
         * Compares the same six fields the hash uses, so equal objects always hash alike.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            final Data other = (Data) o;
            // Lets a subclass that overrides canEqual refuse the match, keeping equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            }
            Object this$programName = getProgramName();
            Object other$programName = other.getProgramName();
            // Treats two null names as equal and a null name against a non-null one as unequal.
            if (this$programName == null ? other$programName != null : !this$programName.equals(other$programName)) {
                return false;
            }
            if (isMentorAllowedToSearchMentee() != other.isMentorAllowedToSearchMentee()) {
                return false;
            }
            if (getMaxNumberMenteeForMentor() != other.getMaxNumberMenteeForMentor()) {
                return false;
            }
            if (getMaxNumberMentorForMentee() != other.getMaxNumberMentorForMentee()) {
                return false;
            }
            if (getMaxMenteeRequestedSent() != other.getMaxMenteeRequestedSent()) {
                return false;
            }
            return isMentorAllowedAddingGoal() == other.isMentorAllowedAddingGoal();
        }

        public String toString() {
            return "ResponseSetting.Data(programName=" + getProgramName() +
                    ", isMentorAllowedToSearchMentee=" + isMentorAllowedToSearchMentee() +
                    ", maxNumberMenteeForMentor=" + getMaxNumberMenteeForMentor() +
                    ", maxNumberMentorForMentee=" + getMaxNumberMentorForMentee() +
                    ", maxMenteeRequestedSent=" + getMaxMenteeRequestedSent() +
                    ", isMentorAllowedAddingGoal=" + isMentorAllowedAddingGoal() + ")";
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof ResponseSetting;
    }

    /**
     * Adds the data hash to 59, or 43 when data is null, so a reply with no data hashes to 102.
     */
    public int hashCode() {
        int PRIME = 59;
        Object $data = getData();
        return PRIME + ($data == null ? 43 : $data.hashCode());
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResponseSetting)) {
            return false;
        }
            final ResponseSetting other = (ResponseSetting) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$data = getData();
                Object other$data = other.getData();
                // Delegates to Data.equals, so the settings are compared field by field.
                return this$data == null ? other$data == null : this$data.equals(other$data);
            }
        }

    public String toString() {
        return "ResponseSetting(data=" + getData() + ")";
    }
}
