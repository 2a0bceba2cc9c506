/*
 * Bundles the email, password and device token used for a sign-in; Lombok's @Data adds accessors,
 * equals, hashCode and toString.
 */
package com.lorrodex.mentifi.data;

import lombok.Data;

@Data
public class Login {
    private String email;
    private String password;
    private String deviceToken;

    public Login(String email, String password, String fcmToken) {
        this.email = email;
        this.password = password;
        this.deviceToken = fcmToken;
    }

}
