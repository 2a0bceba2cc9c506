/*
 * Host contract: an int-keyed custom activity transition and a title setter.
 */
package com.lorrodex.mentifi.utils;

public interface IBottomNavigation {
  void customActivityTransition(int i);

  void setTitle(String title);
}
