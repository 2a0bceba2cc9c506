/*
 * Links an AddressProfileFragment's view fields to views in its inflated layout and later clears
 * them. The constructor looks up seven views by id in the source view and stores them on the
 * target; unbind sets the same seven fields back to null and works only once per binding.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.ValidatedTextView;

public class AddressProfileFragment_ViewBinding implements Unbinder {
  private AddressProfileFragment target;

  @UiThread
  public AddressProfileFragment_ViewBinding(AddressProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.actionEdit = Utils.findRequiredViewAsType(source, R.id.action_edit, "field 'actionEdit'", TextView.class);
    target.textAddressMain = Utils.findRequiredViewAsType(source, R.id.text_address_main, "field 'textAddressMain'", ValidatedTextView.class);
    target.textAddressSub = Utils.findRequiredViewAsType(source, R.id.text_address_sub, "field 'textAddressSub'", TextView.class);
    target.textAddressLine1 = Utils.findRequiredViewAsType(source, R.id.text_addressline_1, "field 'textAddressLine1'", ValidatedTextView.class);
    target.textAddressLine2 = Utils.findRequiredViewAsType(source, R.id.text_addressline_2, "field 'textAddressLine2'", ValidatedTextView.class);
    target.textAddressLine3 = Utils.findRequiredViewAsType(source, R.id.text_addressline_3, "field 'textAddressLine3'", ValidatedTextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressProfileFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference first means the binding no longer holds the fragment, even before
    // its fields are cleared.
    this.target = null;

    target.actionEdit = null;
    target.textAddressMain = null;
    target.textAddressSub = null;
    target.textAddressLine1 = null;
    target.textAddressLine2 = null;
    target.textAddressLine3 = null;
    target.mMapView = null;
  }
}
