/*
 * Saripaar rule for a text field holding a month and year, which passes only when the field's
 * converted date number exceeds that of a previous value given at construction; DateTimeHelper
 * does both conversions.
 */
package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.util.Log;

import com.lorrodex.mentifi.R;
import com.mobsandgeeks.saripaar.QuickRule;

public class ShouldGreaterThanPreviousRule extends QuickRule<TextInputEditText> {


  private String  previousValue;

  public ShouldGreaterThanPreviousRule(String previousValue) {
    this.previousValue = previousValue;
  }

  @Override
  public boolean isValid(TextInputEditText value) {

    // A null or empty previous value, or an empty field, fails the rule.
    if (previousValue!=null&&!previousValue.equals("")) {

      if (value.getText().toString().equals("")){
        return false;
      }
      Log.d("valizaiobn", "isValid: "+previousValue);
      Log.d("valizaiobn", "isValid: "+value.getText().toString());

      // Different days are prefixed: when previous and current are both March 2020, the strings
      // become 10 March 2020 and 15 March 2020, matching the dd MMMM yyyy pattern.
      String previous = DateTimeHelper.convertDateToEpoch("10 "+previousValue,"dd MMMM yyyy");

      String current = DateTimeHelper.convertDateToEpoch("15 "+value.getText().toString(),"dd MMMM yyyy");



      // parseLong throws NumberFormatException if the helper's result is not a plain number.
      Long previousDate = Long.parseLong(previous);

      Long currentDate = Long.parseLong(current);

      Log.d("valizaiobn", "isValid: "+previousDate);
      Log.d("valizaiobn", "isValid: "+currentDate);
      Log.d("valizaiobn", "isValid: "+(currentDate>previousDate));

      return currentDate>previousDate;
    }

    return false;

  }

  @Override
  public String getMessage(Context context) {
    return context.getString(R.string.should_be_greater_date);
  }
}
