/*
 * Saripaar validation rule for a tag container: it passes only when at least one tag is present,
 * and otherwise reports the field-required string resource.
 */
package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.util.Log;

import co.lujun.androidtagview.TagContainerLayout;

import com.lorrodex.mentifi.R;
import com.mobsandgeeks.saripaar.QuickRule;

public class NotEmptyTagsRule extends QuickRule<TagContainerLayout> {

  @Override
  public boolean isValid(TagContainerLayout tag) {

    Log.d("valizaiobn", "isValid: "+tag.getTags().size());
    return tag.getTags().size()>0;
  }

  @Override public String getMessage(Context context) {
    return context.getString(R.string.field_required);
  }
}
