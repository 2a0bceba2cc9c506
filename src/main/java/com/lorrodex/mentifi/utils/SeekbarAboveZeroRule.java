/*
 * Saripaar rule that accepts a discrete seek bar only when its progress is above zero, with a
 * fixed English error message.
 */
package com.lorrodex.mentifi.utils;

import android.content.Context;

import com.mobsandgeeks.saripaar.QuickRule;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekbarAboveZeroRule extends QuickRule<DiscreteSeekBar> {

  @Override
  public boolean isValid(DiscreteSeekBar seekbar) {

    return seekbar.getProgress()>0;
  }

  @Override public String getMessage(Context context) {
    return "Progress value should be greater than 0";
  }
}
