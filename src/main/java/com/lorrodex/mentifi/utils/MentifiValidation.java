/*
 * Injectable stateless checks for email and password strings.
 */
package com.lorrodex.mentifi.utils;

import android.util.Patterns;

import javax.inject.Inject;

public class MentifiValidation {

  @Inject public MentifiValidation() {
  }

  public boolean emailValidation(String email) {
    // The whole string must match Android's email pattern; a null email throws
    // NullPointerException.
    return Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  public boolean passwordValidation(String password) {
    // Whitespace-only input such as "   " fails, and null throws.
    return !password.trim().equals("");
  }
}
