/*
 * Groups the meta block of a login reply: a Business record, a User record and an untyped job2Job
 * value.
 */
package com.lorrodex.mentifi.data.networkresponse.login;

import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("business")
    private Business Business;
    /**
     * This is typed as Object, so Gson's default mapping decides its class (Map, List, Double,
     * String, Boolean or null) and callers must cast.
     */
    @SerializedName("job2Job")
    private Object Job2Job;
    @SerializedName("user")
    private User User;

    public Business getBusiness() {
        return Business;
    }

    public void setBusiness(Business business) {
        Business = business;
    }

    public Object getJob2Job() {
        return Job2Job;
    }

    public void setJob2Job(Object job2Job) {
        Job2Job = job2Job;
    }

    public User getUser() {
        return User;
    }

    public void setUser(User user) {
        User = user;
    }

}
